package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2, AdsComponent3. */
public class ExecutorFactory {
    public ExecutorFactory(Object a) {}
    public ExecutorFactory(Object a, Object b, Object c) {}
}
