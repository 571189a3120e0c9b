package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class ContextInfoFactory {
    public ContextInfoFactory(Object a, Object b, Object c) {}
}
