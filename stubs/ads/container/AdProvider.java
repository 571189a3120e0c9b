package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class AdProvider {
    public AdProvider(Object a, Object b, Object c, Object d, Object e, Object f) {}
}
