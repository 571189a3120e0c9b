package l5;

/** Stand-in for the Mobile Ads SDK's client singleton holder. */
public final class f_2 {
    public static final ads.container.hn1 b = new ads.container.hn1();
}
