/*
 * Runs the image load each time the gallery activity reaches STARTED; repeatOnLifecycle cancels
 * the block when the activity stops and starts it again on the next start, so images are reloaded
 * on every return.
 */
package com.app.keyboard.urdu.urduenglishvoicekeyboard

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView

class GalleryLoadImagesCoroutine(private val activity: GalleryActivity, private val recyclerView: RecyclerView, private val loadingLayout: Lazy<ConstraintLayout>) {

    suspend fun run() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            LoadImagesCoroutine(activity, recyclerView, loadingLayout).run()
        }
    }
}
