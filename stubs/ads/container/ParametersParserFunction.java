package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public interface ParametersParserFunction {
    ads.container.Parameters parseParameters(ads.container.Serialization a) throws java.security.GeneralSecurityException;
}
