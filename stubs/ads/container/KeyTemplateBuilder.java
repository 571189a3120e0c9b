package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class KeyTemplateBuilder {
    public Object build() { return null; }
    public Object setOutputPrefixType(Object a) { return null; }
    public Object setTypeUrl(Object a) { return null; }
    public Object setValue(Object a) { return null; }
}
