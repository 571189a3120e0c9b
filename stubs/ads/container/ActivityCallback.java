package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class ActivityCallback {
    public Object invoke() { return null; }
}
