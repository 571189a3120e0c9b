package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class LifecycleCoordinator {
    public LifecycleCoordinator(Object a, Object b) {}
}
