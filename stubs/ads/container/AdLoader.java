package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent, AdsComponent3. */
public class AdLoader {
    public AdLoader(Object a) {}
    public AdLoader(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {}
}
