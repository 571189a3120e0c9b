package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public interface ParametersSerializerFunction {
    ads.container.Serialization serializeParameters(ads.container.Parameters a) throws java.security.GeneralSecurityException;
}
