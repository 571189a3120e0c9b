package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class DummyTrackOutput implements ads.container.TrackOutput {
}
