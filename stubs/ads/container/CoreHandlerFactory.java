package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class CoreHandlerFactory {
    public CoreHandlerFactory(Object a, Object b) {}
}
