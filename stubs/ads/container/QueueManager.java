package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class QueueManager {
    public QueueManager(Object a, Object b) {}
}
