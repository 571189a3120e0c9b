package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class PreferenceSignalSource {
    public PreferenceSignalSource(Object a, Object b, Object c) {}
}
