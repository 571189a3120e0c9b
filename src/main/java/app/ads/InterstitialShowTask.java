/*
 * Shows the stored interstitial on the given activity. If no ad is stored, it dismisses the
 * progress dialog and reports false to the callback at once.
 */
package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InterstitialShowTask implements Runnable {
    public final Activity activity;
    public final ProgressDialog progressDialog;
    public final Function1 callback;

    public InterstitialShowTask(Activity activity, ProgressDialog progressDialog, Function1 callback) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.callback = callback;
    }

    @Override
    public final void run() {
        InterstitialAd interstitialAd = InterstitialAds.interstitialAd;
        Object shown = null;
        if (interstitialAd != null) {
            // The content callback is attached before show, so its dismiss and failure handlers
            // can close the dialog and report to the callback.
            interstitialAd.setFullScreenContentCallback(new InterstitialShowCallback(progressDialog, callback));
            interstitialAd.show(activity);
            // shown only marks whether an ad was found. On this path the dialog stays open until
            // InterstitialShowCallback dismisses it.
            shown = Unit.INSTANCE;
        }

        if (shown == null) {
            Log.d("InterstitialHandler", "The interstitial ad wasn't ready yet.");
            progressDialog.dismiss();
            callback.invoke(false);
        }
    }
}
