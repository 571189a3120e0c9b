package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public class ProtoSerializedKey implements ads.container.SerializedKey {
    public Integer idRequirement;
    public ads.container.OutputPrefixType outputPrefix;
    public String typeUrl;
    public ads.container.ByteSequence value;
    public static ads.container.SerializedKey create(Object a, Object b, Object c, Object d, Object e) { return null; }
}
