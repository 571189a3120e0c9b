package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class WorkerFactory {
    public WorkerFactory(Object a, Object b) {}
}
