package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class InterceptorFactory {
    public InterceptorFactory(Object a, Object b, Object c, Object d) {}
}
