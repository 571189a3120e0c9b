package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class NetworkSignalSource {
    public NetworkSignalSource(Object a, Object b, Object c) {}
}
