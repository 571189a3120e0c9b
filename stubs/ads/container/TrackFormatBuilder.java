package ads.container;

/** Stand-in for an ad SDK part used by VideoRenderer. */
public class TrackFormatBuilder {
    public int height;
    public int width;
    public Object setMimeType(Object a) { return null; }
}
