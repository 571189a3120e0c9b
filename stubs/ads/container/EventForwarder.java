package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class EventForwarder {
    public EventForwarder(Object a, Object b) {}
}
