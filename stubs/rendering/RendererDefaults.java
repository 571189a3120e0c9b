package rendering;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class RendererDefaults {
    public static Object configuration;
    public static Object renderer;
}
