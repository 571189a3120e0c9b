package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class CookieProcessor {
    public CookieProcessor(Object a, Object b) {}
}
