package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class StateListener {
    public Object onTrigger() { return null; }
}
