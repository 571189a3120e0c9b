package ads.container;

/** Stand-in for an ad SDK part used by ResultMapper. */
public class Flags {
    public static ads.container.Flag ATTESTATION_ERROR_REPORTING;
}
