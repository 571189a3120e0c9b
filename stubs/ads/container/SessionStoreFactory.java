package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class SessionStoreFactory {
    public SessionStoreFactory(Object a, Object b, Object c) {}
}
