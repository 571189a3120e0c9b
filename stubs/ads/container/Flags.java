package ads.container;

/** Stand-in for an ad SDK part used by ResultMapper. */
public class Flags {
    /** Off: kind 0 reports no attestation error. */
    public static final ads.container.Flag ATTESTATION_ERROR_REPORTING = new Flag(false);
}
