package stages;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class StageFactories {
    public static Object PRIMARY;
}
