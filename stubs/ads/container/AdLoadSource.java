package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class AdLoadSource {
    public AdLoadSource(Object a, Object b, Object c, Object d, Object e) {}
}
