package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class SignalTask {
    public SignalTask(Object a, Object b) {}
}
