package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent, AdsComponent3. */
public class SignalFactory {
    public SignalFactory(Object a, Object b) {}
    public SignalFactory(Object a, Object b, Object c) {}
}
