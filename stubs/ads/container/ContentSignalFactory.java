package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class ContentSignalFactory {
    public ContentSignalFactory(Object a, Object b) {}
}
