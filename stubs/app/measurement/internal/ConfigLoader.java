package app.measurement.internal;

/** Stand-in for a measurement SDK part used by ConfigChangeObserver. */
public class ConfigLoader {
    public static Object invalidateAll() { return null; }
}
