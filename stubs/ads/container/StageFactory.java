package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class StageFactory {
    public StageFactory(Object a, Object b, Object c) {}
}
