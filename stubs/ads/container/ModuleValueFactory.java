package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class ModuleValueFactory {
    public ModuleValueFactory(Object a, Object b) {}
}
