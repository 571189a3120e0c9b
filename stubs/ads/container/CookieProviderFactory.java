package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class CookieProviderFactory {
    public CookieProviderFactory(Object a, Object b) {}
    public CookieProviderFactory(Object a, Object b, Object c) {}
    public CookieProviderFactory(Object a, Object b, Object c, Object d) {}
}
