package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class ContentHolder {
    public ContentHolder(Object a, Object b) {}
}
