package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class CoreFactories {
    public CoreFactories(Object a) {}
    public CoreFactories(Object a, Object b) {}
    public CoreFactories(Object a, Object b, Object c) {}
}
