package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class EventHandlerFactory {
    public EventHandlerFactory(Object a, Object b) {}
}
