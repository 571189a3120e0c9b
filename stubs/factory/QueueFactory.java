package factory;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class QueueFactory {
    public QueueFactory(Object a, Object b) {}
}
