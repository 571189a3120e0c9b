package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class NetworkRequestHelper {
    public NetworkRequestHelper(Object a, Object b, Object c, Object d, Object e) {}
}
