package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class VersionSignalFactory {
    public VersionSignalFactory(Object a) {}
}
