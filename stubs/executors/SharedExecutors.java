package executors;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class SharedExecutors {
    public static ads.container.ExecutorHandle BACKGROUND;
}
