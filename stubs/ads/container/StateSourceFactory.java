package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class StateSourceFactory {
    public StateSourceFactory(Object a, Object b, Object c, Object d) {}
    public StateSourceFactory(Object a, Object b, Object c, Object d, Object e, Object f) {}
}
