package signals;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class SignalsStageDefaults {
    public static Object INSTANCE;
}
