package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class ConsentFactory {
    public ConsentFactory(Object a) {}
    public ConsentFactory(Object a, Object b) {}
    public ConsentFactory(Object a, Object b, Object c) {}
}
