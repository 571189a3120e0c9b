package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class AdapterListenerFactories {
    public AdapterListenerFactories(Object a) {}
    public AdapterListenerFactories(Object a, Object b) {}
    public AdapterListenerFactories(Object a, Object b, Object c) {}
}
