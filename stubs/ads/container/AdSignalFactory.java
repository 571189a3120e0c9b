package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class AdSignalFactory {
    public AdSignalFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {}
}
