package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class NetworkBridgeFactory {
    public NetworkBridgeFactory(Object a) {}
    public NetworkBridgeFactory(Object a, Object b) {}
    public NetworkBridgeFactory(Object a, Object b, Object c) {}
}
