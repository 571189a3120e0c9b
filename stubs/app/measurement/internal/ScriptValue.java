package app.measurement.internal;

/** Stand-in for a measurement SDK part used by Scope. */
public class ScriptValue {
    public static app.measurement.internal.ScriptValue UNDEFINED = new ScriptValue();
}
