package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent, AdsComponent3, MultiDispatcher. */
public class MapBuilder {
    public Object valueStrength;
    public ads.container.MapFactory build() { return null; }
    public Object concurrencyLevel(Object a) { return null; }
    public Object initialCapacity(Object a) { return null; }
    public Object makeMap() { return null; }
    public Object put(Object a, Object b) { return null; }
    public Object weakKeys() { return null; }
    public MapBuilder() {}
    public MapBuilder(Object a) {}
}
