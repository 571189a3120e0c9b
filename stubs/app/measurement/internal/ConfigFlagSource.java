package app.measurement.internal;

/** Stand-in for a measurement SDK part used by ProviderSwitch. */
public class ConfigFlagSource {
    public static suppliers.Supplier supplier;
}
