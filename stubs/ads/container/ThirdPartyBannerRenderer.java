package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class ThirdPartyBannerRenderer {
    public ThirdPartyBannerRenderer(Object a, Object b, Object c, Object d) {}
}
