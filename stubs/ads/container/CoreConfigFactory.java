package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class CoreConfigFactory {
    public CoreConfigFactory(Object a) {}
}
