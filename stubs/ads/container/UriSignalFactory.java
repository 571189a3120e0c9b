package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class UriSignalFactory {
    public UriSignalFactory(Object a, Object b) {}
}
