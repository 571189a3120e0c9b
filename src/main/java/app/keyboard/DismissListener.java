/*
 * Click handler that dismisses the AlertDialog given to its constructor and does nothing else.
 */
package app.keyboard;

import android.app.AlertDialog;
import android.view.View;

public final class DismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DismissListener(AlertDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
