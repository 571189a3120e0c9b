package a5;

/** Stand-in for the Mobile Ads SDK's AdSize: width and height in dp. */
public final class g_2 {
    public static final g_2 i = new g_2(320, 50);
    public static final g_2 q = new g_2(0, 0);
    public final int a;
    public final int b;
    /** Set for an anchored adaptive banner. */
    public boolean d;

    public g_2(int widthDp, int heightDp) {
        this.a = widthDp;
        this.b = heightDp;
    }
}
