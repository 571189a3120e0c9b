package app.measurement.internal;

/** Stand-in for a measurement SDK part used by EventLoggerFunction. */
public class Interpreter {
    public static class Scope {
        public app.measurement.internal.Value evaluate(Object a) { return null; }
    }
}
