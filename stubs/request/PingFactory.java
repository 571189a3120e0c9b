package request;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class PingFactory {
    public PingFactory(Object a, Object b) {}
}
