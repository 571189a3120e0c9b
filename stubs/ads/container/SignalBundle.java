package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class SignalBundle {
    public SignalBundle(Object a, Object b, Object c) {}
}
