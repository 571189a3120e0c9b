package app.measurement.internal;

/** Stand-in for a measurement SDK part used by UserPropertiesTask. */
public class BundleReceiver {
    public Object receive(Object a) { return null; }
}
