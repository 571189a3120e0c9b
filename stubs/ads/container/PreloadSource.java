package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class PreloadSource {
    public PreloadSource(Object a, Object b) {}
}
