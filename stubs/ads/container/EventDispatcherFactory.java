package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent, AdsComponent3. */
public class EventDispatcherFactory {
    public EventDispatcherFactory(Object a) {}
    public EventDispatcherFactory(Object a, Object b) {}
    public EventDispatcherFactory(Object a, Object b, Object c) {}
}
