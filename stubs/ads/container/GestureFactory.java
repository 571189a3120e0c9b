package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class GestureFactory {
    public GestureFactory(Object a) {}
    public GestureFactory(Object a, Object b) {}
    public GestureFactory(Object a, Object b, Object c) {}
}
