package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class NetworkWrapper {
    public NetworkWrapper(Object a, Object b) {}
}
