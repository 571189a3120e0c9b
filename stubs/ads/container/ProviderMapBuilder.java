package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class ProviderMapBuilder {
    public ads.container.ProviderMapFactory build() { return null; }
    public Object put(Object a, Object b) { return null; }
    public ProviderMapBuilder(Object a) {}
}
