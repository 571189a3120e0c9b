package collect;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class MapSizing {
    public static int capacityFor(Object a) { return 0; }
}
