package ads.container;

/** Stand-in for an ad SDK part used by VideoRenderer. */
public class HandlerFactory {
    public ads.container.HandlerWrapper createHandler(Object a, Object b) { return null; }
}
