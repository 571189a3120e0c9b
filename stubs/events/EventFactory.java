package events;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class EventFactory {
    public EventFactory(Object a, Object b) {}
}
