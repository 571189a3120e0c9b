package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class ExecutorTaskFactory {
    public ExecutorTaskFactory(Object a, Object b) {}
}
