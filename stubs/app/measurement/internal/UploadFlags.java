package app.measurement.internal;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public class UploadFlags {
    public Object enabled() { return null; }
}
