/*
 * Reads every image row from external MediaStore storage, newest first, and turns each row into an
 * ImageItem holding a content URI, the display name, the size and the file path. A cursor that is
 * null or has no rows gives an empty list. If an IllegalArgumentException is thrown, the list is
 * returned as it stands at that point. The method blocks while it queries, so it runs on whatever
 * thread its caller uses.
 */
package com.app.keyboard.urdu.urduenglishvoicekeyboard

import android.net.Uri
import android.provider.MediaStore
import model.ImageItem

class QueryImagesCoroutine(private val activity: GalleryActivity) {
    /*
      Retrieve images from Storage. Loads all images
    */
    fun run(): ArrayList<ImageItem> {
        val images = ArrayList<ImageItem>()
        // A null projection returns every column. Sorting by DATE_ADDED with " DESC" puts the
        // newest images first.
        try {
            // Initialize a cursor on the storage
            val cursor = activity.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null,
                null,
                null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )

            // Iterate through the items in the cursor
            if (cursor != null) {
                // moveToFirst is false when there are no rows, so the loop is skipped and the list
                // stays empty.
                if (cursor.moveToFirst()) {
                    // getColumnIndex returns -1 for a missing column. Only DATA uses
                    // getColumnIndexOrThrow, which throws IllegalArgumentException; the catch
                    // below handles it.
                    val idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                    val nameColumn = cursor.getColumnIndex(MediaStore.Images.Media.TITLE) // name
                    val imageNameColumn =
                        cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME) // filename
                    val bucketNameColumn =
                        cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME) // folder name
                    val dateColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)
                    val sizeColumn = cursor.getColumnIndex(MediaStore.Images.Media.SIZE)
                    val mimeTypeColumn = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)
                    val columnIndexData =
                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)

                    do {
                        // Get values of columns for a given image.
                        val absolutePathOfImage = cursor.getString(columnIndexData)

                        val id = cursor.getLong(idColumn)
                        val name = cursor.getString(nameColumn)
                        val imageName = cursor.getString(imageNameColumn)
                        val bucketName = cursor.getString(bucketNameColumn)
                        val mimeType = cursor.getString(mimeTypeColumn)
                        val date = cursor.getLong(dateColumn)
                        val picSize = cursor.getLong(sizeColumn)
                        val contentUri = Uri.parse(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/" + cursor.getInt(
                                idColumn
                            )
                        )

                        images.add(
                            ImageItem(
                                contentUri,
                                imageName,
                                picSize,
                                absolutePathOfImage
                            )
                        )
                    } while (cursor.moveToNext())
                }
                cursor.close()
            }
        } catch (iae: IllegalArgumentException) {
        }
        // An empty list is returned when the cursor is null.
        return images
    }
}
