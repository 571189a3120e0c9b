/*
 * Builds the gallery grid on the main thread from activity.images. It creates a new ImageAdapter,
 * sets a four-column GridLayoutManager, hides the loading layout, and shows the empty view only
 * when there are no images.
 */
package com.app.keyboard.urdu.urduenglishvoicekeyboard

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class UpdateAdapterCoroutine(
    private val activity: GalleryActivity,
    private val recyclerView: RecyclerView,
    private val loadingLayout: Lazy<ConstraintLayout>,
) {
    fun run() {
        val images = activity.images
        if (images.isEmpty()) {
            activity.emptyView().setVisibility(View.VISIBLE)
        }
        val context: Context = activity.getApplicationContext()
        activity.adapter = activity.ImageAdapter(images, context)
        val layoutManager = GridLayoutManager(activity.getApplicationContext(), 4)
        recyclerView.layoutManager = layoutManager
        val adapter = activity.adapter
        recyclerView.adapter = adapter

        // Reading value creates the lazily built loading layout if it has not been created yet.
        // The empty view is then set from the list in both cases, so a list that is no longer
        // empty hides it again.
        loadingLayout.value.setVisibility(View.GONE)
        if (activity.images.isEmpty()) {
            activity.emptyView().setVisibility(View.VISIBLE)
        } else {
            activity.emptyView().setVisibility(View.GONE)
        }
    }
}
