package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class CachedSourceFactory {
    public CachedSourceFactory(Object a, Object b, Object c) {}
}
