package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class LegacyProtoKey extends ads.container.Key {
    public ads.container.ProtoKeySerialization serialization;
}
