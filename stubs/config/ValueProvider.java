package config;

/** Stand-in for an ad and measurement SDK part used by MultiDispatcher, ProviderSwitch. */
public interface ValueProvider {
    Object provide();
}
