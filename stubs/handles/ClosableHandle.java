package handles;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class ClosableHandle {
    public Object close() { return null; }
}
