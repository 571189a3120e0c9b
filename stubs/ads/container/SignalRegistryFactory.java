package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class SignalRegistryFactory {
    public SignalRegistryFactory(Object a, Object b, Object c, Object d) {}
}
