package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class CombinedFactory {
    public CombinedFactory(Object a, Object b, Object c) {}
    public CombinedFactory(Object a, Object b, Object c, Object d) {}
}
