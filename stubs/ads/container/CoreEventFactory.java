package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class CoreEventFactory {
    public CoreEventFactory(Object a, Object b) {}
}
