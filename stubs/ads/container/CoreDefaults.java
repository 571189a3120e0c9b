package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class CoreDefaults {
    public static Object EVENT_QUEUE;
    public static Object TIMESTAMP;
}
