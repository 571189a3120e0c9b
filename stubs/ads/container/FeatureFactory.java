package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class FeatureFactory {
    public FeatureFactory(Object a, Object b) {}
    public FeatureFactory(Object a, Object b, Object c) {}
}
