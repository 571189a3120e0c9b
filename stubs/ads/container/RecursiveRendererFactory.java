package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class RecursiveRendererFactory {
    public RecursiveRendererFactory(Object a, Object b, Object c, Object d, Object e, Object f) {}
}
