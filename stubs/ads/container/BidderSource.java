package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class BidderSource {
    public BidderSource(Object a, Object b) {}
}
