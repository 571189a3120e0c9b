package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class LoaderSupplier {
    public LoaderSupplier(Object a, Object b) {}
}
