package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class RendererMapFactory {
    public RendererMapFactory(Object a, Object b, Object c, Object d, Object e) {}
}
