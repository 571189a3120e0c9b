package a8;

import android.widget.EditText;

/** Stand-in for Material's clear-text end-icon delegate (a library-private class). */
public class f_2 {
    public EditText i;

    /** Refreshes the end icon's state. */
    public void q() {
    }
}
