package builders;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class SetFactoryBuilder {
    public Object add(Object a) { return null; }
    public Object addCollection(Object a) { return null; }
    public ads.container.ProviderSetFactory build() { return null; }
    public SetFactoryBuilder(Object a, Object b) {}
}
