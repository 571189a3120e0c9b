package internal;

/** Stand-in for an ad SDK part used by ResultMapper. */
public class ExceptionReporter {
    public Object report(Object a, Object b) { return null; }
}
