package app.measurement.internal;

/** Stand-in for a measurement SDK part used by ProviderSwitch. */
public class StorageFlagSource {
    public static suppliers.Supplier supplier;
}
