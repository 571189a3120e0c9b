package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class CookieHandler {
    public CookieHandler(Object a, Object b) {}
}
