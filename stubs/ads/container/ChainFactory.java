package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class ChainFactory {
    public ChainFactory(Object a, Object b, Object c, Object d) {}
    public ChainFactory(Object a, Object b, Object c, Object d, Object e) {}
}
