package resource;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public interface LoadedResource {
    default Object get() { return null; }
}
