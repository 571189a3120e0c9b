package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class SignalSourceFactory {
    public SignalSourceFactory(Object a, Object b, Object c) {}
}
