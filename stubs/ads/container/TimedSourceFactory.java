package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class TimedSourceFactory {
    public TimedSourceFactory(Object a, Object b, Object c) {}
}
