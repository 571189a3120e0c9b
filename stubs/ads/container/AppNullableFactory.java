package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class AppNullableFactory {
    public AppNullableFactory(Object a) {}
}
