package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class MraidProviderFactory {
    public MraidProviderFactory(Object a) {}
    public MraidProviderFactory(Object a, Object b) {}
    public MraidProviderFactory(Object a, Object b, Object c) {}
}
