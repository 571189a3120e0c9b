package ads.container;

/** Stand-in for a measurement SDK part used by Scope. */
public class Interpreter {
    public app.measurement.internal.ScriptValue evaluate(Object a, Object b) { return null; }
}
