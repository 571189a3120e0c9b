package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class RendererRegistry {
    public RendererRegistry(Object a, Object b, Object c, Object d) {}
}
