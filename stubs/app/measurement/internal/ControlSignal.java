package app.measurement.internal;

/** Stand-in for a measurement SDK part used by Scope. */
public class ControlSignal extends app.measurement.internal.ScriptValue {
}
