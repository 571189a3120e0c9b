package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class ContextSignalSource {
    public ContextSignalSource(Object a, Object b) {}
}
