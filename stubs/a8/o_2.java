package a8;

/** Stand-in for Material's dropdown-menu end-icon delegate (a library-private class). */
public class o_2 {
    /** Shows or hides the dropdown. */
    public void w() {
    }
}
