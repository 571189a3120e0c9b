package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class PrimitiveConstructor {
    public PrimitiveConstructor(Object a, Object b) {}
}
