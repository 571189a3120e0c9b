package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class ExtrasModule {
}
