package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class ResourceFactory {
    public ResourceFactory(Object a, Object b) {}
}
