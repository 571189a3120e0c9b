package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class AdsModuleFactories {
    public AdsModuleFactories(Object a, Object b, Object c) {}
}
