package location;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class LocationModule {
    public LocationModule(Object a, Object b) {}
}
