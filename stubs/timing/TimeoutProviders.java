package timing;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class TimeoutProviders {
    public static Object instance;
}
