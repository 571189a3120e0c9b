package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class SourceFactory {
    public SourceFactory(Object a, Object b, Object c) {}
}
