package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class StoreIndexLoader {
    public StoreIndexLoader(Object a, Object b) {}
}
