package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class WrappedSourceFactory {
    public WrappedSourceFactory(Object a, Object b, Object c) {}
}
