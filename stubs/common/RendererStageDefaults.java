package common;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class RendererStageDefaults {
    public static Object INSTANCE;
}
