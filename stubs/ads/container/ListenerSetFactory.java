package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent, AdsComponent2. */
public class ListenerSetFactory {
    public ListenerSetFactory(Object a) {}
    public ListenerSetFactory(Object a, Object b, Object c) {}
}
