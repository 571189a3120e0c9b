package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent, AdsComponent2. */
public class ProviderMapFactory {
    public static int sizeHint;
    public ProviderMapFactory(Object a) {}
}
