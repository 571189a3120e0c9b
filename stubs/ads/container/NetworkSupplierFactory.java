package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class NetworkSupplierFactory {
    public NetworkSupplierFactory(Object a, Object b, Object c, Object d, Object e) {}
}
