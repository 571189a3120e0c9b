package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent, AdsComponent. */
public class ListenerSource {
    public ListenerSource(Object a) {}
    public ListenerSource(Object a, Object b, Object c) {}
}
