package common;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class SharedProviders {
    public static Object instance;
}
