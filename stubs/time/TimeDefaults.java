package time;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class TimeDefaults {
    public static Object FACTORY;
}
