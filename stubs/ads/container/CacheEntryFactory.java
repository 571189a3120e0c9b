package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class CacheEntryFactory {
    public CacheEntryFactory(Object a, Object b) {}
    public CacheEntryFactory(Object a, Object b, Object c) {}
}
