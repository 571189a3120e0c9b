package flags;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class FlagProviders {
    public static Object instance;
}
