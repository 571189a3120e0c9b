package app.keyboard.home;

import android.content.Intent;
import android.view.View;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.GalleryActivity;
import com.app.keyboard.urdu.urduenglishvoicekeyboard.TextOnImageActivity;
import com.app.keyboard.urdu.urduenglishvoicekeyboard.ads.App;

import java.util.ArrayList;

import model.ImageItem;

/* Opens the text-on-image editor for the clicked gallery image. */
public final class GalleryItemClickListener implements View.OnClickListener {
    public final GalleryActivity       gallery     ;
    public final GalleryActivity.ImageAdapter adapterHolder;
    public final int                        position    ;

    /**
     * position is fixed when the listener is created. It indexes the adapter's images list as that
     * list is at click time.
     */
    public GalleryItemClickListener(final GalleryActivity galleryActivity, final GalleryActivity.ImageAdapter adapter, final int n) {
        this.gallery = galleryActivity;
        this.adapterHolder = adapter;
        this.position = n;
    }

    @Override
    public final void onClick(final View view) {
        final GalleryActivity galleryActivity = gallery;
        final GalleryActivity.ImageAdapter adapter = adapterHolder;
        final int n = position;
        final ArrayList<ImageItem> thumbnails = adapter.images;
        final String path = thumbnails.get(n).path;
        galleryActivity.selectedPath = path;
        final String selectedPath = galleryActivity.selectedPath;
        // The path reaches TextOnImageActivity through the static App.imageUrl, not an intent
        // extra, so it must be set before the activity starts.
        App.imageUrl = selectedPath;
        galleryActivity.startActivity(new Intent(galleryActivity, TextOnImageActivity.class));
    }
}
