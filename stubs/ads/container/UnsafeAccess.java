package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class UnsafeAccess {
    public static Object getObject(Object a, Object b) { return null; }
    public static Object putObject(Object a, Object b, Object c) { return null; }
}
