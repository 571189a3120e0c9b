package app.measurement.internal;

/** Stand-in for the measurement SDK's script object value. */
public class ObjectValue extends ScriptValue {
}
