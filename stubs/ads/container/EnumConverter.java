package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class EnumConverter {
    public Object toProtoEnum(Object a) { return null; }
}
