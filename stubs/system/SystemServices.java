package system;

/** Stand-in for an ad SDK part used by ServiceProvider. */
public class SystemServices {
    public static Object getInstance() { return null; }
}
