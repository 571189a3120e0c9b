package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class PingDispatcherFactory {
    public PingDispatcherFactory(Object a, Object b) {}
}
