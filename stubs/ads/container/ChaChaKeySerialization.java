package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public class ChaChaKeySerialization {
    public static ads.container.TypeUrlBytes TYPE_URL_BYTES;
    public static Object toVariant(Object a) { return null; }
}
