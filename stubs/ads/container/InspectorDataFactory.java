package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class InspectorDataFactory {
    public InspectorDataFactory(Object a) {}
    public InspectorDataFactory(Object a, Object b) {}
    public InspectorDataFactory(Object a, Object b, Object c) {}
}
