package common;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class ClockDefaults {
    public static ads.container.ClockSource INSTANCE;
}
