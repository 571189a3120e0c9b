package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class StoreLoadTask {
    public StoreLoadTask(Object a, Object b) {}
}
