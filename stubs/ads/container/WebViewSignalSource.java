package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class WebViewSignalSource {
    public WebViewSignalSource(Object a, Object b) {}
}
