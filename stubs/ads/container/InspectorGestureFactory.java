package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent, AdsComponent3. */
public class InspectorGestureFactory {
    public InspectorGestureFactory(Object a) {}
    public InspectorGestureFactory(Object a, Object b) {}
    public InspectorGestureFactory(Object a, Object b, Object c) {}
}
