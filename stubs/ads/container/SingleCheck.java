package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class SingleCheck {
    public static ads.container.Provider provider(Object a) { return new Memoized(a); }
}
