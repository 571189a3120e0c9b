package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public interface ExtractorOutput {
    void endTracks();
    void seekMap(ads.container.SeekMap a);
    ads.container.TrackOutput track(int a, int b);
}
