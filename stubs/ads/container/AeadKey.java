package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public class AeadKey extends ads.container.CryptoKey {
    public Object parameters;
}
