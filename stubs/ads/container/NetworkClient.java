package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class NetworkClient {
    public NetworkClient(Object a, Object b) {}
}
