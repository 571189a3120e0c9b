package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class BaseProviders {
    public static Object adSource;
    public static Object base;
    public static Object sessionSource;
}
