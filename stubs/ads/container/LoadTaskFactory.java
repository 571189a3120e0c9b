package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class LoadTaskFactory {
    public LoadTaskFactory(Object a, Object b, Object c, Object d, Object e) {}
}
