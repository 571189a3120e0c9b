package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class StatelessFactories {
    public static Object REPORT_CACHE;
    public static Object RESPONSE_CACHE;
}
