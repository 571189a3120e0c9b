package handles;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class ReleasableHandle {
    public Object release() { return null; }
}
