package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class MediaStorage {
    public MediaStorage(Object a, Object b) {}
}
