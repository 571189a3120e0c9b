package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class CacheProvider {
    public CacheProvider(Object a, Object b) {}
}
