package bridges;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class RoutingFactories {
    public RoutingFactories(Object a, Object b) {}
}
