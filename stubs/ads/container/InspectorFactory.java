package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class InspectorFactory {
    public InspectorFactory(Object a, Object b, Object c) {}
}
