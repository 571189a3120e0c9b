package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent, AdsComponent, AdsComponent3. */
public class TopicsFactory {
    public TopicsFactory(Object a) {}
    public TopicsFactory(Object a, Object b) {}
}
