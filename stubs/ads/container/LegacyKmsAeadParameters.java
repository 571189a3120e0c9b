package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class LegacyKmsAeadParameters extends ads.container.Parameters {
    public LegacyKmsAeadParameters(Object a, Object b) {}
}
