package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class AesEaxKey extends ads.container.Key {
    public ads.container.SecretBytes keyBytes;
    public ads.container.Bytes outputPrefix;
    public ads.container.AesEaxParameters parameters;
}
