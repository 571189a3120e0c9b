package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class ProviderRegistry {
    public ProviderRegistry(Object a, Object b) {}
}
