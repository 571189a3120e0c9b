package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class ServerDataFactory {
    public ServerDataFactory(Object a) {}
    public ServerDataFactory(Object a, Object b) {}
    public ServerDataFactory(Object a, Object b, Object c) {}
}
