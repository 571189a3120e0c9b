/*
 * Shows the device's images in a RecyclerView grid once read permission is held. The permission
 * checked depends on the API level. The load itself runs in a GalleryLoadImagesCoroutine launched
 * on lifecycleScope, which gets this activity, the recycler view and a lazily looked-up loading
 * layout. ImageAdapter draws each item's path through Glide and gives its view a
 * GalleryItemClickListener that carries the item's position.
 */
package com.app.keyboard.urdu.urduenglishvoicekeyboard

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.home.AnalyticsActivity
import app.keyboard.home.GalleryItemClickListener
import app.keyboard.home.MultiActionClickListener
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import model.ImageItem

/** Lists the device's images, newest first, in a grid; a tap opens the text-on-image editor. */
class GalleryActivity : AnalyticsActivity() {
    var images = ArrayList<ImageItem>()
    var adapter: ImageAdapter? = null
    @JvmField var selectedPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)
        findViewById<View>(R.id.back_btn).setOnClickListener(MultiActionClickListener(this, 0))
        // From API 33 (TIRAMISU) image access needs READ_MEDIA_IMAGES; older releases use
        // READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
        if (ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadImages()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(permission), 1)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Loads whatever the request code or grant results are.
        loadImages()
    }

    private fun loadImages() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // The lazy delays the loadingLayout lookup until the coroutine reads it. Launching on
        // lifecycleScope cancels the load when the activity is destroyed.
        lifecycleScope.launch { GalleryLoadImagesCoroutine(this@GalleryActivity, recyclerView, lazy { findViewById(R.id.loadingLayout) }).run() }
    }

    fun emptyView(): View = findViewById(R.id.emptyView)

    inner class ImageAdapter(@JvmField val images: ArrayList<ImageItem>, private val context: Context) :
        RecyclerView.Adapter<ImageAdapter.Holder>() {
        inner class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

        // The cast requires the root of item_gallery_image to be an ImageView.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(context).inflate(R.layout.item_gallery_image, parent, false) as ImageView)

        override fun getItemCount() = images.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            Glide.with(context).load(images[position].path).into(holder.image)
            // The listener is replaced on every bind, so a recycled holder always carries its
            // current position.
            holder.image.setOnClickListener(GalleryItemClickListener(this@GalleryActivity, this, position))
        }
    }
}
