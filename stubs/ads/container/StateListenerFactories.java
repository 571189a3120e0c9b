package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class StateListenerFactories {
    public StateListenerFactories(Object a) {}
    public StateListenerFactories(Object a, Object b) {}
    public StateListenerFactories(Object a, Object b, Object c) {}
}
