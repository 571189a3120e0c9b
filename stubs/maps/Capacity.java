package maps;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class Capacity {
    public static int forSize(Object a) { return 0; }
}
