package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class BatchSource {
    public BatchSource(Object a) {}
}
