package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class AdStage {
    public static ads.container.AdStage RENDERER = new AdStage();
    public static ads.container.AdStage SIGNALS = new AdStage();
}
