package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class SettingFactories {
    public SettingFactories(Object a, Object b) {}
    public SettingFactories(Object a, Object b, Object c) {}
}
