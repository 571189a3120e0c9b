package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class MapFactory extends ads.container.MapProvider {
    public static int INIT_MARKER;
    public MapFactory(Object a) { super(a); }
}
