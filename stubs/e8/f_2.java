package e8;

/** Stand-in for the consent SDK's FormError. */
public final class f_2 {
    public final int a;
    public final String b;

    public f_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
