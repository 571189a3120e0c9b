package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class ThirdPartyRendererFactory {
    public ThirdPartyRendererFactory(Object a, Object b, Object c, Object d) {}
}
