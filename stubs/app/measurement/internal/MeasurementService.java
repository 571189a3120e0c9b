package app.measurement.internal;

/** Stand-in for a measurement SDK part used by UserPropertiesTask. */
public class MeasurementService {
    public Object getUserProperties(Object a, Object b, Object c, Object d) { return null; }
}
