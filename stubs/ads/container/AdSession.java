package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3, MultiDispatcher. */
public interface AdSession {
    default Object destroy() { return null; }
}
