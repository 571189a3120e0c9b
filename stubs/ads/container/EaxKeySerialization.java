package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public class EaxKeySerialization {
    public static ads.container.TypeUrlBytes TYPE_URL_BYTES;
    public static Object toOutputPrefix(Object a) { return null; }
    public static ads.container.EaxParamsProto toParamsProto(Object a) { return null; }
}
