package app.measurement.internal;

/** Stand-in for a measurement SDK part used by EventLoggerFunction. */
public class ObjectValue extends app.measurement.internal.Value {
}
