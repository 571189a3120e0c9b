/*
 * Dialog button listener whose action code selects the host activity type. Code 0 opens the store
 * page for the running app's package from NewMainDesign. Any other code returns from
 * TextOnImageActivity to NewMainDesign. The host is stored as AnalyticsActivity and cast down in
 * each branch, so a mismatched code and host throws ClassCastException.
 */
package app.keyboard.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.NewMainDesign;
import com.app.keyboard.urdu.urduenglishvoicekeyboard.TextOnImageActivity;

public final class DialogStoreOrHomeListener implements DialogInterface.OnClickListener {
    public final int action;
    public final AnalyticsActivity host;

    public DialogStoreOrHomeListener(AnalyticsActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {

            case 0: {
                NewMainDesign mainDesign = (NewMainDesign) host;
                // The package name comes from the application context at click time, so the link
                // follows the installed package id.
                mainDesign.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id="
                                + mainDesign.getApplicationContext().getPackageName())));
                return;
            }

            default: {
                TextOnImageActivity textOnImageActivity = (TextOnImageActivity) host;
                // Opens the main design screen and closes the editor.
                textOnImageActivity.startActivity(new Intent(textOnImageActivity, NewMainDesign.class));
                textOnImageActivity.finish();
                return;
            }
        }
    }
}
