package app.measurement.internal;

/** Stand-in for a measurement SDK part used by EventLoggerFunction. */
public class FunctionUtils {
    public static Object checkArgCount(Object a, Object b, Object c) { return null; }
    public static double toInteger(Object a) { return 0; }
    public static java.util.Map<String, Object> toMap(Object a) { return null; }
}
