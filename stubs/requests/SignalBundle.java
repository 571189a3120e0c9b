package requests;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class SignalBundle {
    public Object format(Object a) { return null; }
}
