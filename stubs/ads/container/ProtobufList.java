package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public interface ProtobufList extends java.util.List {
    default boolean isModifiable() { return false; }
    default ads.container.ProtobufList mutableCopyWithCapacity(Object a) { return null; }
}
