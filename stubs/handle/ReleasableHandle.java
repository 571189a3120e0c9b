package handle;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public class ReleasableHandle {
    public Object release() { return null; }
}
