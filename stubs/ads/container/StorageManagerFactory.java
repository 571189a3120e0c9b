package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class StorageManagerFactory {
    public StorageManagerFactory(Object a, Object b) {}
}
