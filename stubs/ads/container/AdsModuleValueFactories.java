package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class AdsModuleValueFactories {
    public AdsModuleValueFactories(Object a, Object b, Object c) {}
}
