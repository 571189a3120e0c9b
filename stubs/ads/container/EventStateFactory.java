package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class EventStateFactory {
    public EventStateFactory(Object a, Object b) {}
}
