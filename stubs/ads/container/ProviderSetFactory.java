package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class ProviderSetFactory {
    public static int sizeHint;
    public ProviderSetFactory(Object a, Object b) {}
}
