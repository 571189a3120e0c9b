package ads;

/** Stand-in for the Mobile Ads SDK's AdSize under the keyboard's name: holds an a5.g_2. */
public final class AdSizes {
    public static final AdSizes BANNER = new AdSizes(a5.g_2.i);
    public final a5.g_2 size;

    private AdSizes(a5.g_2 size) {
        this.size = size;
    }
}
