package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class SignalPipeline {
    public SignalPipeline(Object a, Object b) {}
}
