package fips;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class FipsStatus {
    public static boolean isCompatible(Object a) { return false; }
}
