package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class SchedulerFactory {
    public SchedulerFactory(Object a, Object b) {}
}
