package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent, AdsComponent3. */
public class StorageFactory {
    public StorageFactory(Object a, Object b, Object c) {}
}
