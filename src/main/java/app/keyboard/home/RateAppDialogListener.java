/*
 * Dialog button listener that opens the store page for the running app's package with a VIEW
 * intent started from NewMainDesign, building the link from the application context's package name
 * on each click.
 */
package app.keyboard.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.NewMainDesign;

public final class RateAppDialogListener implements DialogInterface.OnClickListener {
    
    public final NewMainDesign activity;

    public RateAppDialogListener(NewMainDesign activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
            NewMainDesign self = activity;
            self.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + self.getApplicationContext().getPackageName())));
    }
}
