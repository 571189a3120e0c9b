package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class JsonSource {
    public JsonSource(Object a, Object b, Object c, Object d, Object e, Object f) {}
}
