package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class SessionRendererFactory {
    public SessionRendererFactory(Object a, Object b) {}
}
