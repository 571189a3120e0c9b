package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class UiHelper {
    public UiHelper(Object a, Object b, Object c) {}
}
