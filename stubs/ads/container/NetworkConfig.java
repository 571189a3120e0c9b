package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class NetworkConfig {
    public NetworkConfig(Object a, Object b) {}
}
