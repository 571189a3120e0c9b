package defaults;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class DefaultFactories {
    public static Object SIGNAL_SOURCE;
}
