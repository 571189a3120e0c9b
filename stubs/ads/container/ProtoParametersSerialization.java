package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class ProtoParametersSerialization implements ads.container.Serialization {
    public ads.container.KeyTemplate template;
    public static ads.container.Serialization create(Object a) { return null; }
}
