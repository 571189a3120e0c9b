package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class PackageSignalSource {
    public PackageSignalSource(Object a, Object b, Object c, Object d) {}
}
