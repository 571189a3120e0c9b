package ads.container;

/** Stand-in for a media SDK's sync-frame info: what AdConfig.parseFrameHeader returns. */
public final class c0_2 {
    public final int sampleRate;
    public final int frameSize;
    public final int sampleCount;

    public c0_2(int sampleRate, int frameSize, int sampleCount) {
        this.sampleRate = sampleRate;
        this.frameSize = frameSize;
        this.sampleCount = sampleCount;
    }
}
