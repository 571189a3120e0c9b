package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public class AeadKeyChecker {
    public static ads.container.KeyTypeInfo DEFAULT_TYPE;
    public static Object checkParameters(Object a) { return null; }
}
