package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher, MultiModeDispatcher. */
public class PrimitiveRegistry {
    public static Object getPrimitive(Object a, Object b) { return null; }
}
