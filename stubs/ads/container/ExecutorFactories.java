package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class ExecutorFactories {
    public ExecutorFactories(Object a, Object b, Object c) {}
    public ExecutorFactories(Object a, Object b, Object c, Object d) {}
}
