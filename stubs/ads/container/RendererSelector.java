package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent, AdsComponent, AdsComponent3. */
public class RendererSelector {
    public RendererSelector(Object a, Object b, Object c, Object d) {}
}
