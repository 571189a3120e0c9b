package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class CookieSource {
    public CookieSource(Object a) {}
}
