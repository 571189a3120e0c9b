package events;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class EventDefaults {
    public static ads.container.CoreEventFactory DEFAULT;
}
