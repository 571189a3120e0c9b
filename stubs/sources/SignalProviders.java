package sources;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class SignalProviders {
    public static Object instance;
}
