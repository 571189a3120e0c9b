package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent, AdsComponent, AdsComponent3. */
public class TestModeFactory {
    public TestModeFactory(Object a) {}
    public TestModeFactory(Object a, Object b) {}
    public TestModeFactory(Object a, Object b, Object c) {}
}
