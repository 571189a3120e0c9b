package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class CacheFactory {
    public CacheFactory(Object a, Object b, Object c) {}
}
