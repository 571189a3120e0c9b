package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class ProtobufRuntime {
    public static ads.container.ProtobufRuntime INSTANCE = new ProtobufRuntime();
}
