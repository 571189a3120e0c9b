package q9;

/** Stand-in for a Crashlytics future whose completer AdTask kind 1 reaches. */
public class n_2 {
    public Object result;

    /** Sets the result. */
    public void s(Object value) {
        result = value;
    }

    /** Stand-in for the completer type. */
    public static class b_2 {
    }
}
