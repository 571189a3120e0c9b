package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent, AdsComponent2. */
public class AppSignalFactory {
    public AppSignalFactory(Object a) {}
}
