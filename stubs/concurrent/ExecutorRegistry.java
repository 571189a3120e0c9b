package concurrent;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class ExecutorRegistry {
    public static ads.container.BackgroundExecutor BACKGROUND;
}
