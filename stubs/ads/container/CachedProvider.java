package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2, AdsComponent3. */
public class CachedProvider {
    public static ads.container.Provider of(Object a) { return new Memoized(a); }
}
