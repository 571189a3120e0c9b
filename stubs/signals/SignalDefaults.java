package signals;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class SignalDefaults {
    public static Object FACTORY;
}
