package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class AdapterEventFactories {
    public AdapterEventFactories(Object a) {}
    public AdapterEventFactories(Object a, Object b) {}
    public AdapterEventFactories(Object a, Object b, Object c) {}
}
