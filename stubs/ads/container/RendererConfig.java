package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent, AdsComponent3. */
public class RendererConfig {
    public RendererConfig(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {}
}
