package h4;

/** Stand-in for a compiler-outlined float helper: (a - b) * c + d, a step from d toward a. */
public final class a_2 {
    public static float b(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
