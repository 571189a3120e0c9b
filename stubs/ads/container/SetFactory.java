package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent, AdsComponent3. */
public class SetFactory {
    public static int INIT_MARKER;
    public static int defaultSize;
    public static sets.SetBuilder builder(Object a, Object b) { return new sets.SetBuilder(a, b); }
    public SetFactory(Object a, Object b) {}
}
