package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class AuthSignalFactory {
    public AuthSignalFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {}
}
