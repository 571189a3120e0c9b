package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class ObserverSupplierFactory {
    public ObserverSupplierFactory(Object a, Object b, Object c) {}
}
