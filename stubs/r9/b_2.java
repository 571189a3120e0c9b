package r9;

/** Stand-in for Crashlytics' analytics-connector listener. */
public final class b_2 {
    public t9.a_2 a;
    public g.u_2 b;
}
