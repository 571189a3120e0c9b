package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class EventListenerFactories {
    public EventListenerFactories(Object a, Object b) {}
    public EventListenerFactories(Object a, Object b, Object c) {}
}
