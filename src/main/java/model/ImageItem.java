package model;

import android.net.Uri;

/** One image of the device's media store, as the gallery lists it. */
public final class ImageItem {
    public final Uri uri;
    public final String name;
    public final long size;
    public final String path;

    public ImageItem(Uri uri, String name, long size, String path) {
        this.uri = uri;
        this.name = name;
        this.size = size;
        this.path = path;
    }
}
