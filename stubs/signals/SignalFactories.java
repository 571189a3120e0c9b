package signals;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class SignalFactories {
    public static Object SIGNALS;
}
