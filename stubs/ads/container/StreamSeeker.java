package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public interface StreamSeeker {
    ads.container.SeekMapping createPosition();
    long getDurationUs(ads.container.StreamInput a);
    void reset();
    void seek(long a);
}
