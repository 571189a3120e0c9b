package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class ClientFactory {
    public ClientFactory(Object a, Object b) {}
}
