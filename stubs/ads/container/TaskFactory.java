package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class TaskFactory {
    public TaskFactory(Object a, Object b, Object c) {}
    public TaskFactory(Object a, Object b, Object c, Object d) {}
}
