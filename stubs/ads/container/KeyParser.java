package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public interface KeyParser {
    ads.container.CryptoKey parseKey(ads.container.SerializedKey a) throws java.security.GeneralSecurityException;
}
