package collect;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class MapCapacity {
    public static int of(Object a) { return 0; }
}
