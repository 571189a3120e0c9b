package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class GmaFactory {
    public GmaFactory(Object a, Object b, Object c) {}
}
