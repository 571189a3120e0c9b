package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class GmsgRouterFactory {
    public GmsgRouterFactory(Object a, Object b, Object c) {}
}
