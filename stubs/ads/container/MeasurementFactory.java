package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class MeasurementFactory {
    public MeasurementFactory(Object a) {}
    public MeasurementFactory(Object a, Object b) {}
    public MeasurementFactory(Object a, Object b, Object c) {}
}
