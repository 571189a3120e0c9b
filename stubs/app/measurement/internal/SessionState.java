package app.measurement.internal;

/** Stand-in for a measurement SDK part used by SessionStateProvider. */
public class SessionState {
    public Object check() { return null; }
}
