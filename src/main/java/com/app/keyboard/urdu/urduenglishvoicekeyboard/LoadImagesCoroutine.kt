/*
 * Loads the image list and then shows it: the storage query runs in a child coroutine, its result
 * is stored on the activity, and only after that scope has finished is the adapter rebuilt on the
 * main thread. The async child uses the caller's dispatcher, and coroutineScope does not return
 * until it is done, so activity.images is always set before UpdateAdapterCoroutine reads it.
 */
package com.app.keyboard.urdu.urduenglishvoicekeyboard

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class LoadImagesCoroutine(private val activity: GalleryActivity, private val recyclerView: RecyclerView, private val loadingLayout: Lazy<ConstraintLayout>) {
    suspend fun run() {
        coroutineScope {
            val deferred = async {
                return@async QueryImagesCoroutine(activity).run()
            }
            val list = deferred.await()
            activity.images = list
        }
        withContext(Dispatchers.Main) {
            UpdateAdapterCoroutine(activity, recyclerView, loadingLayout).run()
        }
    }
}
