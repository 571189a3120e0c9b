package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class FirstPartyRendererSource {
    public FirstPartyRendererSource(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {}
}
