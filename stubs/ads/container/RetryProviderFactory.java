package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class RetryProviderFactory {
    public RetryProviderFactory(Object a) {}
    public RetryProviderFactory(Object a, Object b) {}
}
