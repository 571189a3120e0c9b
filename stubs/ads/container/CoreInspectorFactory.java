package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class CoreInspectorFactory {
    public CoreInspectorFactory(Object a, Object b) {}
}
