package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class DebugSignalSource {
    public DebugSignalSource(Object a, Object b, Object c) {}
}
