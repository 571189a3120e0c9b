package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class DispatcherFactory {
    public DispatcherFactory(Object a, Object b, Object c) {}
}
