package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent, AdsComponent. */
public class WebConfig {
}
