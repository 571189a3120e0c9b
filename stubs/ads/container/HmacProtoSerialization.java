package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class HmacProtoSerialization {
    public static ads.container.EnumConverter VARIANT_CONVERTER;
    public static ads.container.HmacParams toProtoParams(Object a) { return null; }
}
