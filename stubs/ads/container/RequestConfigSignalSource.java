package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class RequestConfigSignalSource {
    public RequestConfigSignalSource(Object a, Object b, Object c) {}
}
