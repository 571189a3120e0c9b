/*
 * Click handler bound to one adapter position. It looks up that image's path and records it both
 * on the gallery activity and in the static App.imageUrl. It then starts TextOnImageActivity with
 * an intent that carries no extras.
 */
package app.keyboard.home;

import android.content.Intent;
import android.view.View;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.GalleryActivity;
import com.app.keyboard.urdu.urduenglishvoicekeyboard.TextOnImageActivity;
import com.app.keyboard.urdu.urduenglishvoicekeyboard.ads.App;

/* Opens the text-on-image editor for the clicked gallery image. */
public final class GalleryItemClickListener implements View.OnClickListener {
    public final GalleryActivity       gallery     ;
    public final GalleryActivity.ImageAdapter adapterHolder;
    /**
     * Fixed when the listener is built; if the adapter's list shrinks before the click,
     * get(position) can throw IndexOutOfBoundsException.
     */
    public final int                        position    ;

    public GalleryItemClickListener(final GalleryActivity galleryActivity, final GalleryActivity.ImageAdapter adapter, final int position) {
        this.gallery = galleryActivity;
        this.adapterHolder = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        gallery.selectedPath = adapterHolder.images.get(position).path;
        App.imageUrl = gallery.selectedPath;
        gallery.startActivity(new Intent(gallery, TextOnImageActivity.class));
    }
}
