package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class ContentFactories {
    public ContentFactories(Object a, Object b) {}
}
