package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class StoreIndexReader {
    public StoreIndexReader(Object a, Object b) {}
}
