package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class SessionHelper {
    public SessionHelper(Object a, Object b, Object c) {}
}
