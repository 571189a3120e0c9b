package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class AdPipeline {
    public AdPipeline(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k) {}
}
