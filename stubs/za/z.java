package za;

/** Stand-in for Firebase sessions' SessionEvents and its event encoder (b). */
public final class z {
    public static final z b = new z();

    public String a(y_2 event) {
        return String.valueOf(event);
    }
}
