/*
 * Dialog button listener that only dismisses the dialog it belongs to; the shared INSTANCE holds
 * no state.
 */
package app.keyboard.home;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
