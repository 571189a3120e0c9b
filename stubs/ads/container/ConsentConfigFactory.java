package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent, AdsComponent. */
public class ConsentConfigFactory {
    public ConsentConfigFactory(Object a) {}
    public ConsentConfigFactory(Object a, Object b) {}
    public ConsentConfigFactory(Object a, Object b, Object c) {}
}
