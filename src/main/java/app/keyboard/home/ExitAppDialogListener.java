/*
 * Dialog button listener that finishes NewMainDesign and the activities below it that share its
 * affinity, then ends the process with status 1.
 */
package app.keyboard.home;

import android.content.DialogInterface;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.NewMainDesign;

public final class ExitAppDialogListener implements DialogInterface.OnClickListener {

    public final NewMainDesign activity;

    public ExitAppDialogListener(NewMainDesign activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
        activity.finishAffinity();
        System.exit(1);
    }
}
