package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class LayoutResolver {
    public LayoutResolver(Object a, Object b, Object c) {}
}
