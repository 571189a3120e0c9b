package q9;

/** Stand-in for the completer of a Crashlytics future, as the decompiled code names it. */
public class n_2$a extends n_2.b_2 {
    public n_2 this$0;
    public Exception error;

    /** Completes with an error. */
    public void a(Exception e) {
        error = e;
    }
}
