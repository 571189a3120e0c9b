package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class AdRequestBuilder {
    public AdRequestBuilder(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {}
}
