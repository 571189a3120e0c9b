package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class DelayedSourceFactory {
    public DelayedSourceFactory(Object a, Object b, Object c) {}
}
