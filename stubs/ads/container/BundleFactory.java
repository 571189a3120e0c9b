package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class BundleFactory {
    public BundleFactory(Object a, Object b, Object c, Object d) {}
    public BundleFactory(Object a, Object b, Object c, Object d, Object e) {}
}
