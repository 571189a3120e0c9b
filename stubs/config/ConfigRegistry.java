package config;

/** Stand-in for an ad and measurement SDK part used by MultiDispatcher, ProviderSwitch. */
public class ConfigRegistry {
    public static java.util.List entries;
}
