package app.measurement.internal;

/** Stand-in for a measurement SDK part used by EventLoggerFunction. */
public class Value {
    public static app.measurement.internal.Value UNDEFINED = new Value();
    public double doubleValue() { return 0; }
    public String stringValue() { return null; }
}
