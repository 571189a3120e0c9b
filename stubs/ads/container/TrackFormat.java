package ads.container;

/** Stand-in for an ad SDK part used by VideoRenderer. */
public class TrackFormat {
    public ads.container.ColorInfo colorInfo;
    public TrackFormat(Object a) {}
}
