package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class ViewStateSource {
    public ViewStateSource(Object a, Object b, Object c, Object d) {}
}
