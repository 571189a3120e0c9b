package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class KeyTemplate {
    public ads.container.OutputPrefixType getOutputPrefixType() { return null; }
    public String getTypeUrl() { return null; }
    public ads.container.ByteString getValue() { return null; }
    public static ads.container.KeyTemplateBuilder newBuilder() { return null; }
}
