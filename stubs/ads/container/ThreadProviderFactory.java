package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class ThreadProviderFactory {
    public ThreadProviderFactory(Object a, Object b) {}
    public ThreadProviderFactory(Object a, Object b, Object c) {}
}
