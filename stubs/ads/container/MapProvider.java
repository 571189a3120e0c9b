package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent, AdsComponent3. */
public class MapProvider {
    public static int MARKER;
    public static int defaultSize;
    public MapProvider(Object a) {}
}
