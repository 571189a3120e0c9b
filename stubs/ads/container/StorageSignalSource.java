package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class StorageSignalSource {
    public StorageSignalSource(Object a) {}
}
