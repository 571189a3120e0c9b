package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class AdIdSignalSource {
    public AdIdSignalSource(Object a, Object b) {}
}
