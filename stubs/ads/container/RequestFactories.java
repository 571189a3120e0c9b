package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class RequestFactories {
    public RequestFactories(Object a) {}
    public RequestFactories(Object a, Object b) {}
    public RequestFactories(Object a, Object b, Object c) {}
}
