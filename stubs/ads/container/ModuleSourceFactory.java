package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class ModuleSourceFactory {
    public ModuleSourceFactory(Object a, Object b) {}
}
