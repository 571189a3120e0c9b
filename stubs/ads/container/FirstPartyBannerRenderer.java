package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class FirstPartyBannerRenderer {
    public FirstPartyBannerRenderer(Object a, Object b, Object c) {}
}
