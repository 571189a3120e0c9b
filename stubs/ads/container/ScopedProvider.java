package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class ScopedProvider {
    public static ads.container.DependencyProvider of(Object a) { return new Memoized(a); }
}
