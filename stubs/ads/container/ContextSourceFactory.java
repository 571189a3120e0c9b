package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class ContextSourceFactory {
    public ContextSourceFactory(Object a, Object b, Object c) {}
}
