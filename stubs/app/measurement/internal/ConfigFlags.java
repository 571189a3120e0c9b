package app.measurement.internal;

/** Stand-in for a measurement SDK part used by ProviderSwitch. */
public class ConfigFlags {
    public Object enabled() { return null; }
}
