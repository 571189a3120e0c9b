package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public class EaxKey extends ads.container.CryptoKey {
    public Integer idRequirement;
    public ads.container.KeyBytes keyBytes;
    public ads.container.EaxParameters parameters;
}
