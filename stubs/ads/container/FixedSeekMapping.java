package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public class FixedSeekMapping implements ads.container.SeekMapping {
    public FixedSeekMapping(Object a, Object b) {}
}
