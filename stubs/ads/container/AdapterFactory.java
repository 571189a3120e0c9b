package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class AdapterFactory {
    public AdapterFactory(Object a) {}
    public AdapterFactory(Object a, Object b) {}
    public AdapterFactory(Object a, Object b, Object c) {}
}
