package sets;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class SetBuilder {
    public Object addCollectionProvider(Object a) { return null; }
    public Object addProvider(Object a) { return null; }
    public ads.container.SetFactory build() { return null; }
    public SetBuilder(Object a, Object b) {}
}
