package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class CustomTabsFactories {
    public CustomTabsFactories(Object a, Object b, Object c, Object d, Object e) {}
}
