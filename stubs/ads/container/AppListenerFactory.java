package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class AppListenerFactory {
    public AppListenerFactory(Object a) {}
}
