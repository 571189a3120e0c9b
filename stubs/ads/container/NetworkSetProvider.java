package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class NetworkSetProvider {
    public NetworkSetProvider(Object a, Object b) {}
}
