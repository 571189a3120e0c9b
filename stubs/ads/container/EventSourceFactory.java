package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent, AdsComponent3. */
public class EventSourceFactory {
    public EventSourceFactory(Object a, Object b) {}
    public EventSourceFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l, Object m) {}
}
