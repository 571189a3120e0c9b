package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class StoreReader {
    public StoreReader(Object a, Object b) {}
}
