package loader;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public interface ResultCallback {
    void close(Object a);
}
