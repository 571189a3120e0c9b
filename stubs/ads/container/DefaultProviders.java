package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class DefaultProviders {
    public static Object MANAGER;
    public static Object POOL;
}
