package defaults;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class DefaultProviders {
    public static Object fallback;
}
