package render;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class RendererFactories {
    public static Object RENDERER;
}
