package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class SignalRequestTask {
    public SignalRequestTask(Object a, Object b, Object c, Object d, Object e) {}
}
