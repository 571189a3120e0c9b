package v9;

/** Stand-in for a Crashlytics settings handler that AdTask's default kind reaches. */
public class q_2 {
    public void c(String key, Boolean value) {
    }
}
