package connection;

/** Stand-in for an ad SDK part used by MultiDispatcher, MultiModeDispatcher. */
public interface ServiceConnector {
    default Object asInterface(Object a) { return null; }
}
