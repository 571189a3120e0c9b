package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class ListenerFactories {
    public ListenerFactories(Object a) {}
    public ListenerFactories(Object a, Object b) {}
    public ListenerFactories(Object a, Object b, Object c) {}
}
