package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class PathBuilder {
    public PathBuilder(Object a, Object b, Object c) {}
}
