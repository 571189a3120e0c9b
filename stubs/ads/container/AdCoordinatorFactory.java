package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class AdCoordinatorFactory {
    public AdCoordinatorFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l, Object m) {}
}
