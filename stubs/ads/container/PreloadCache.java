package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class PreloadCache {
    public PreloadCache(Object a) {}
}
