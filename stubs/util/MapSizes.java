package util;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class MapSizes {
    public static int capacity(Object a) { return 0; }
}
