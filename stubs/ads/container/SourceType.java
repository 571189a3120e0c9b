package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class SourceType {
    public static Object RENDERER;
    public static Object SIGNALS;
}
