package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class WorkerFactories {
    public WorkerFactories(Object a, Object b, Object c) {}
}
