package app.measurement.internal;

/** Stand-in for an ad and measurement SDK part used by MultiDispatcher, ProviderSwitch. */
public class ServiceFlagSource {
    public static suppliers.Supplier supplier;
}
