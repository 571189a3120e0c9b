/*
 * The constructor ignores both arguments, so every field starts null or zero.
 */
package ads.container;

/** Stand-in for an ad SDK part used by VideoRenderer. */
public class FrameTracker {
    public long lastPresentationTimeUs;
    public ads.container.VideoSize lastVideoSize;
    public ads.container.LongQueue presentationTimestamps;
    public ads.container.FrameReleaseControl releaseControl;
    public Object releaseInfo;
    public long streamOffsetUs;
    public ads.container.TimedValueQueue streamOffsets;
    public ads.container.TimedValueQueue videoSizeChanges;
    public FrameTracker(Object a, Object b) {}
}
