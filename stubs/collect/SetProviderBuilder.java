package collect;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class SetProviderBuilder {
    public Object add(Object a) { return null; }
    public Object addCollection(Object a) { return null; }
    public ads.container.SetProvider build() { return null; }
    public SetProviderBuilder(Object a, Object b) {}
}
