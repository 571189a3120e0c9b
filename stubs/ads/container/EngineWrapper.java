package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public interface EngineWrapper {
    Object getInstance(String a, java.security.Provider b) throws java.security.NoSuchAlgorithmException;
}
