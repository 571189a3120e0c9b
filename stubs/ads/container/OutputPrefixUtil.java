package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class OutputPrefixUtil {
    public static ads.container.Bytes EMPTY_PREFIX;
    public static ads.container.Bytes legacyPrefix(Object a) { return null; }
    public static ads.container.Bytes tinkPrefix(Object a) { return null; }
}
