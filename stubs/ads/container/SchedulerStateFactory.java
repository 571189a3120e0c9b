package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class SchedulerStateFactory {
    public SchedulerStateFactory(Object a, Object b, Object c) {}
}
