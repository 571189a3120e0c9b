package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public interface PrimitiveBuilder {
    Object validateKey(ads.container.CryptoKey a) throws java.security.GeneralSecurityException;
}
