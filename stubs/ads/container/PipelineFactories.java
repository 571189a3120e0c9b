package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class PipelineFactories {
    public PipelineFactories(Object a, Object b, Object c, Object d, Object e) {}
}
