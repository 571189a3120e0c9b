package builders;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class QueryArgs {
    public Object addCollectionProvider(Object a) { return null; }
    public Object addProvider(Object a) { return null; }
    public ads.container.SetFactory build() { return null; }
    public QueryArgs(Object a, Object b) {}
}
