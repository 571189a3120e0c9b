package app.measurement.internal;

/** Stand-in for a measurement SDK part used by EventLoggerFunction. */
public class Event {
    public Object getParam(Object a) { return null; }
    public static Object mergeParam(Object a, Object b, Object c) { return null; }
    public Event(Object a, Object b, Object c) {}
}
