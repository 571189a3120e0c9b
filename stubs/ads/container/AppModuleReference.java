package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class AppModuleReference {
    public AppModuleReference(Object a) {}
}
