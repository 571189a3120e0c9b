package tasks;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class TaskDefaults {
    public static ads.container.TaskFactories INSTANCE;
}
