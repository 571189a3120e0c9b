package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class ProtoKeySerialization {
    public Integer idRequirement;
    public ads.container.KeyMaterialType keyMaterialType;
    public ads.container.OutputPrefixType outputPrefixType;
    public String typeUrl;
    public ads.container.ByteString value;
}
