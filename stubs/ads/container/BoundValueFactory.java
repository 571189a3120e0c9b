package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class BoundValueFactory {
    public BoundValueFactory(Object a) {}
    public BoundValueFactory(Object a, Object b) {}
    public BoundValueFactory(Object a, Object b, Object c) {}
}
