package app.measurement.internal;

/** Stand-in for the measurement SDK's script value, as runtime.Scope and EventLoggerFunction use it. */
public class ScriptValue {
    public static final ScriptValue UNDEFINED = new ScriptValue();

    public String stringValue() {
        return null;
    }

    public double doubleValue() {
        return 0;
    }
}
