package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent, ServiceProvider. */
public class SchedulerSource implements InstanceSource {
    public Object create() { return null; }
    public Object get() { return create(); }
    public SchedulerSource(Object a, Object b, Object c, Object d, Object e) {}
}
