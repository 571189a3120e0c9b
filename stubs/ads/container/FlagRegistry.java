package ads.container;

/** Stand-in for an ad SDK part used by ResultMapper. */
public class FlagRegistry {
    public static ads.container.FlagProvider DEFAULT;
}
