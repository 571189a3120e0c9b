package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class MapProviderBuilder {
    public ads.container.MapProvider build() { return null; }
    public Object put(Object a, Object b) { return null; }
    public MapProviderBuilder(Object a) {}
}
