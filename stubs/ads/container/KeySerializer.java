package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public interface KeySerializer {
    ads.container.SerializedKey serializeKey(ads.container.CryptoKey a) throws java.security.GeneralSecurityException;
}
