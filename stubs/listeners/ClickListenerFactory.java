package listeners;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class ClickListenerFactory {
    public ClickListenerFactory(Object a, Object b) {}
}
