package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class NetworkFactory {
    public NetworkFactory(Object a, Object b, Object c) {}
}
