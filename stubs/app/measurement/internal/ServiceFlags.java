package app.measurement.internal;

/** Stand-in for an ad and measurement SDK part used by MultiDispatcher, ProviderSwitch. */
public class ServiceFlags {
    public Object debugEnabled() { return null; }
    public Object enabled() { return null; }
    public long maxCount() { return 0; }
    public Object sampleRate() { return null; }
}
