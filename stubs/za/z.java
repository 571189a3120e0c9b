package za;

/** Stand-in for Firebase sessions' SessionEvents (a) and its event encoder (b). */
public final class z {
    public static final z a = new z();
    public static final z b = a;

    public String a(y_2 event) {
        return String.valueOf(event);
    }
}
