package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class LoggingFactory {
    public LoggingFactory(Object a, Object b, Object c) {}
    public LoggingFactory(Object a, Object b, Object c, Object d) {}
}
