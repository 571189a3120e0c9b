package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class SettingFactory {
    public SettingFactory(Object a) {}
    public SettingFactory(Object a, Object b) {}
    public SettingFactory(Object a, Object b, Object c) {}
}
