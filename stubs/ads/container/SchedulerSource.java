package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent, ServiceProvider. */
public class SchedulerSource {
    public Object create() { return null; }
    public SchedulerSource(Object a, Object b, Object c, Object d, Object e) {}
}
