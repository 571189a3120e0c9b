/*
 * Handles a click in one of two ways picked by the action code. Code 0 casts the host to
 * MainActivity and starts NewMainDesign. Any other code casts it to a8.f_2, clears the text of its
 * EditText field i and then calls q(). A host of the wrong type for its code throws
 * ClassCastException.
 */
package app.keyboard.home;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.MainActivity;
import com.app.keyboard.urdu.urduenglishvoicekeyboard.NewMainDesign;

public final class ClearOrOpenClickListener implements View.OnClickListener {
    public final int action;
    public final Object host;

    public ClearOrOpenClickListener(Object host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                MainActivity mainActivity = (MainActivity) host;
                mainActivity.startActivity(new Intent(mainActivity, NewMainDesign.class));
                return;
            }

            default: {
                a8.f_2 clearText = (a8.f_2) host;
                EditText editText = clearText.i;
                // When i is null nothing happens, and q() is not called either.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearText.q();
                }
                return;
            }
        }
    }
}
