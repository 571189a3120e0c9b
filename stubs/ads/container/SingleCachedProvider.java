package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class SingleCachedProvider {
    public static ads.container.Provider of(Object a) { return new Memoized(a); }
}
