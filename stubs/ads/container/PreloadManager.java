package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent, AdsComponent. */
public class PreloadManager {
    public PreloadManager(Object a, Object b) {}
    public PreloadManager(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {}
}
