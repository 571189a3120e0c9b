package session;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class SessionDefaults {
    public static Object INSTANCE;
}
