package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public class AdListenerRelay {
    public Object release() { return null; }
}
