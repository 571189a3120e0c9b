package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class GuardedFactory {
    public GuardedFactory(Object a, Object b, Object c) {}
}
