package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent, AdsComponent3. */
public class AdRequestFactory {
    public AdRequestFactory(Object a, Object b, Object c, Object d, Object e) {}
    public AdRequestFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k) {}
}
