package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class KmsAeadKeyFormat {
    public String getKeyUri() { return null; }
    public static ads.container.KmsAeadKeyFormat parseFrom(Object a, Object b) throws ads.container.ProtoParseException { return null; }
}
