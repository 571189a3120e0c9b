package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class EventScheduleFactory {
    public EventScheduleFactory(Object a, Object b) {}
}
