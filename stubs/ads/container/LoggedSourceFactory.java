package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class LoggedSourceFactory {
    public LoggedSourceFactory(Object a, Object b, Object c) {}
}
