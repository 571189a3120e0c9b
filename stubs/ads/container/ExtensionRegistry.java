package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher, MultiModeDispatcher. */
public class ExtensionRegistry {
    public static ads.container.ExtensionRegistry DEFAULT = new ExtensionRegistry();
    public static ads.container.ExtensionRegistry EMPTY = new ExtensionRegistry();
    public static Object SHARED;
}
