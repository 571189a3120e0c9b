package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class InterceptorProvider {
    public InterceptorProvider(Object a, Object b, Object c, Object d) {}
}
