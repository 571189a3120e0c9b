package ads.container;

/** Stand-in for an ad SDK part used by VideoRenderer. */
public interface VideoListener {
    default Object onFrameRendered() { return null; }
    default Object onFrameSkipped() { return null; }
    default Object onVideoSizeChanged(Object a) { return null; }
}
