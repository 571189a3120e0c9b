package app.measurement.internal;

/** Stand-in for a measurement SDK part used by ProviderSwitch. */
public class StorageFlags {
    public Object enabled() { return null; }
}
