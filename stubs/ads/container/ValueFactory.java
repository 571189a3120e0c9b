package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent, AdsComponent2. */
public interface ValueFactory {
}
