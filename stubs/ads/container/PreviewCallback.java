package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class PreviewCallback {
    public Object handle() { return null; }
}
