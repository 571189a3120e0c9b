package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class KeyProvider {
    public KeyProvider(Object a, Object b) {}
}
