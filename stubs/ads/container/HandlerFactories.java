package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class HandlerFactories {
    public HandlerFactories(Object a) {}
    public HandlerFactories(Object a, Object b) {}
}
