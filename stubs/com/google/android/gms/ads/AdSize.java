package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's AdSize: width and height in dp. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);
    private final int width;
    private final int height;
    /** Set for an anchored adaptive banner. */
    public boolean anchoredAdaptiveBanner;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
