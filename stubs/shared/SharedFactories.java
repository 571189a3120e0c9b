package shared;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class SharedFactories {
    public static ads.container.SchedulerFactory SCHEDULER_FACTORY;
}
