package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class AppBoundFactory {
    public AppBoundFactory(Object a, Object b, Object c) {}
}
