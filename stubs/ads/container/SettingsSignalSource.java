package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class SettingsSignalSource {
    public SettingsSignalSource(Object a, Object b, Object c, Object d) {}
}
