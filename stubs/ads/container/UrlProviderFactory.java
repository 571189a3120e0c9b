package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class UrlProviderFactory {
    public UrlProviderFactory(Object a, Object b, Object c) {}
    public UrlProviderFactory(Object a, Object b, Object c, Object d) {}
}
