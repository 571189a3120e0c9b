package ads.container;

/** Stand-in for an ad SDK part used by VideoRenderer. */
public class VideoSize {
    public static Object UNKNOWN;
    public int height;
    public int width;
}
