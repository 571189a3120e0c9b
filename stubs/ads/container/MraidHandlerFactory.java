package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class MraidHandlerFactory {
    public MraidHandlerFactory(Object a) {}
    public MraidHandlerFactory(Object a, Object b) {}
    public MraidHandlerFactory(Object a, Object b, Object c) {}
}
