package app.measurement.internal;

/** Stand-in for a measurement SDK part used by ProtoConfig. */
public class MessageInfo {
    public MessageInfo(Object a, Object b, Object c) {}
}
