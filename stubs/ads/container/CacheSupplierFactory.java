package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class CacheSupplierFactory {
    public CacheSupplierFactory(Object a) {}
    public CacheSupplierFactory(Object a, Object b) {}
    public CacheSupplierFactory(Object a, Object b, Object c) {}
}
