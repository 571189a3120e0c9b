package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public class ChaChaKey {
    public static ads.container.CryptoKey create(Object a, Object b, Object c) { return null; }
}
