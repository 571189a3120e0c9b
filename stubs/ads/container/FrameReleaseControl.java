package ads.container;

/** Stand-in for an ad SDK part used by VideoRenderer. */
public class FrameReleaseControl {
    public int getFrameReleaseAction(Object a, Object b, Object c, Object d, Object e, Object f) { return 0; }
    public boolean markFrameReleased() { return false; }
    public Object onStreamChanged(Object a) { return null; }
}
