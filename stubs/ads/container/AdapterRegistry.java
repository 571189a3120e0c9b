package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent, AdsComponent. */
public class AdapterRegistry {
    public AdapterRegistry(Object a) {}
    public AdapterRegistry(Object a, Object b) {}
}
