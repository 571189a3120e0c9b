package storage;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class StorageDefaults {
    public static Object INSTANCE;
}
