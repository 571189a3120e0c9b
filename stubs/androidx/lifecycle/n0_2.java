package androidx.lifecycle;

/** Stand-in for an ad SDK part used by VideoRenderer. */
public class n0_2 {
    public static Object j(Object a) { return null; }
    public static Object n(Object a) { return null; }
}
