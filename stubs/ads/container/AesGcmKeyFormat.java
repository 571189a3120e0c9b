package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class AesGcmKeyFormat {
    public int getKeySize() { return 0; }
    public int getVersion() { return 0; }
    public static ads.container.AesGcmKeyFormat parseFrom(Object a, Object b) throws ads.container.ProtoParseException { return null; }
}
