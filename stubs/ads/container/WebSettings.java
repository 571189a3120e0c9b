package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class WebSettings {
    public WebSettings(Object a, Object b, Object c, Object d) {}
}
