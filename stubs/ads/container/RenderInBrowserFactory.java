package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent, AdsComponent3. */
public class RenderInBrowserFactory {
    public RenderInBrowserFactory(Object a, Object b) {}
    public RenderInBrowserFactory(Object a, Object b, Object c) {}
}
