package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public class TimeSources {
    public static timing.TimestampSource DEFAULT;
}
