package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class ConsentFactories {
    public ConsentFactories(Object a) {}
    public ConsentFactories(Object a, Object b) {}
    public ConsentFactories(Object a, Object b, Object c) {}
}
