package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class OnceProvider {
    public static ads.container.ValueProvider wrap(Object a) { return new Memoized(a); }
}
