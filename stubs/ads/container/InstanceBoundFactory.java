package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class InstanceBoundFactory {
    public InstanceBoundFactory(Object a) {}
    public InstanceBoundFactory(Object a, Object b) {}
}
