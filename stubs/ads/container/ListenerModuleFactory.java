package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class ListenerModuleFactory {
    public ListenerModuleFactory(Object a, Object b, Object c) {}
}
