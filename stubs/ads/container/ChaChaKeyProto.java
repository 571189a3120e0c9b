package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public class ChaChaKeyProto {
    public ads.container.ByteSequence getKeyValue() { return null; }
    public int getVersion() { return 0; }
    public static ads.container.ChaChaKeyProto parseFrom(Object a, Object b) throws ads.container.ProtoParseException { return null; }
}
