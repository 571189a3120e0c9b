package config;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class ConfigFactories {
    public static ads.container.ModuleValueFactory DEFAULT;
}
