package app.measurement.internal;

/** Stand-in for a measurement SDK part used by ConfigStateProvider. */
public class ConfigState {
    public Object check() { return null; }
}
