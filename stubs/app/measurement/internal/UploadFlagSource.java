package app.measurement.internal;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public class UploadFlagSource {
    public static suppliers.Supplier supplier;
}
