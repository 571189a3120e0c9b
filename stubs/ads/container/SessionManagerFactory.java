package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class SessionManagerFactory {
    public SessionManagerFactory(Object a, Object b, Object c) {}
}
