package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class KeyData {
    public static ads.container.KeyDataBuilder newBuilder() { return null; }
}
