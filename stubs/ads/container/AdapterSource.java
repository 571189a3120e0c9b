package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent, ServiceProvider. */
public class AdapterSource {
    public Object create() { return null; }
    public AdapterSource(Object a, Object b, Object c, Object d, Object e) {}
}
