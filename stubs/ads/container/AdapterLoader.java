package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent, AdsComponent. */
public class AdapterLoader {
    public AdapterLoader(Object a, Object b, Object c, Object d, Object e) {}
}
