package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class CoreUpdateFactory {
    public CoreUpdateFactory(Object a, Object b) {}
}
