package app.measurement.internal;

/** Stand-in for a measurement SDK holder whose static g AdConfig reads. */
public final class t5_2 {
    public static Object g;
}
