package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class TagSource {
    public TagSource(Object a, Object b, Object c) {}
}
