package a8;

import android.widget.EditText;

/** Stand-in for Material's password-toggle end-icon delegate (a library-private class). */
public class w_2 {
    public EditText f;

    /** Refreshes the end icon's state. */
    public void q() {
    }
}
