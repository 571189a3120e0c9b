package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent, AdsComponent. */
public class CookieFactory {
    public CookieFactory(Object a, Object b) {}
    public CookieFactory(Object a, Object b, Object c) {}
    public CookieFactory(Object a, Object b, Object c, Object d) {}
}
