package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class NetworkRequestFactory {
    public NetworkRequestFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l) {}
}
