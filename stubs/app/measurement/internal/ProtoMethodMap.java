package app.measurement.internal;

/** Stand-in for a measurement SDK part used by ProtoConfig. */
public class ProtoMethodMap {
    public static int[] ordinals;
}
