package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class DebugFactory {
    public DebugFactory(Object a, Object b, Object c) {}
}
