package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class TimestampFactory {
    public TimestampFactory(Object a) {}
    public TimestampFactory(Object a, Object b) {}
    public TimestampFactory(Object a, Object b, Object c) {}
}
