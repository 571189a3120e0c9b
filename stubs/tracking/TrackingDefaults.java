package tracking;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class TrackingDefaults {
    public static Object DEFAULT;
}
