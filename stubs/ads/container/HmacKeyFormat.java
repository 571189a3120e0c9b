package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class HmacKeyFormat {
    public static ads.container.HmacKeyFormatBuilder newBuilder() { return null; }
    public static Object setKeySize(Object a, Object b) { return null; }
    public static Object setParams(Object a, Object b) { return null; }
    public Object toByteString() { return null; }
}
