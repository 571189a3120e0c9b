package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class RetrySource {
    public RetrySource(Object a) {}
}
