package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class BrowserSettingFactory {
    public BrowserSettingFactory(Object a, Object b) {}
    public BrowserSettingFactory(Object a, Object b, Object c) {}
}
