package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class LocationSignalFactory {
    public LocationSignalFactory(Object a, Object b) {}
}
