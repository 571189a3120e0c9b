package app.measurement.internal;

/** Stand-in for a measurement SDK part used by Scope. */
public class StatementList {
    public java.util.Iterator<Integer> indices() { return null; }
    public Object statementAt(Object a) { return null; }
}
