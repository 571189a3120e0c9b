package ads.container;

/** Stand-in for the Mobile Ads SDK's ad utilities (BannerAds only copies the reference). */
public final class hn1 {
}
