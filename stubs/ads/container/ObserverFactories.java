package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class ObserverFactories {
    public ObserverFactories(Object a, Object b, Object c, Object d) {}
    public ObserverFactories(Object a, Object b, Object c, Object d, Object e) {}
}
