package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class AuthSource {
    public AuthSource(Object a, Object b, Object c) {}
}
