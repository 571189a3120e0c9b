package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class RecursiveRendererSource {
    public RecursiveRendererSource(Object a, Object b, Object c, Object d, Object e) {}
}
