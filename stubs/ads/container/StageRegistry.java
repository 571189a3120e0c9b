package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class StageRegistry {
    public StageRegistry(Object a, Object b) {}
}
