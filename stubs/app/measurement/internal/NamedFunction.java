package app.measurement.internal;

/** Stand-in for a measurement SDK part used by EventLoggerFunction. */
public abstract class NamedFunction {
    public String name;
    public abstract app.measurement.internal.Value call(app.measurement.internal.Interpreter.Scope a, java.util.List<app.measurement.internal.Value> b);
    public NamedFunction(Object a) {}
}
