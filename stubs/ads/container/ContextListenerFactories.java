package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class ContextListenerFactories {
    public ContextListenerFactories(Object a, Object b) {}
}
