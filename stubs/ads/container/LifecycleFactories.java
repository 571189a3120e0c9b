package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class LifecycleFactories {
    public LifecycleFactories(Object a, Object b) {}
    public LifecycleFactories(Object a, Object b, Object c) {}
    public LifecycleFactories(Object a, Object b, Object c, Object d) {}
}
