package checks;

/** Stand-in for an ad SDK part used by AdServiceComponent, ServiceProvider. */
public class Checks {
    public static Object EMPTY_ENTRY;
    public static Object requireNonNull(Object a) { return null; }
    public static Object verify(Object a) { return null; }
}
