package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public interface ReleaseListener {
    void close(Object a);
}
