package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class LocationSignalSource {
    public LocationSignalSource(Object a) {}
}
