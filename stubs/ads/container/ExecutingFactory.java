package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class ExecutingFactory {
    public ExecutingFactory(Object a, Object b, Object c) {}
}
