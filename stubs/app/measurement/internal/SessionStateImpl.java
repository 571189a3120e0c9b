package app.measurement.internal;

/** Stand-in for the measurement SDK's session flag state. */
public class SessionStateImpl extends SessionState {
}
