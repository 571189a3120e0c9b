package render;

/** Stand-in for an ad SDK part used by AdServiceComponent, AdsComponent2. */
public class RenderDefaults {
    public static Object FACTORY;
    public static Object INSTANCE;
}
