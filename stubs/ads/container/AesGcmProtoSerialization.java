package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class AesGcmProtoSerialization {
    public static ads.container.ParserRegistration PARSER;
    public static Object toVariant(Object a) { return null; }
}
