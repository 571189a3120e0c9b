package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class DispatchFactories {
    public DispatchFactories(Object a, Object b, Object c) {}
    public DispatchFactories(Object a, Object b, Object c, Object d) {}
}
