package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class SetProvider {
    public static int MARKER;
    public SetProvider(Object a, Object b) {}
}
