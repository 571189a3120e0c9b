package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class WorkerSupplierFactory {
    public WorkerSupplierFactory(Object a, Object b) {}
}
