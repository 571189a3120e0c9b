package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public class EaxKeyProto {
    public static ads.container.ProtoBuilder newBuilder() { return null; }
    public static Object setKeyValue(Object a, Object b) { return null; }
    public static Object setParams(Object a, Object b) { return null; }
    public Object toByteString() { return null; }
}
