package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class EventBoundFactory {
    public EventBoundFactory(Object a, Object b) {}
    public EventBoundFactory(Object a, Object b, Object c) {}
}
