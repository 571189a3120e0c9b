/*
 * Closes one interstitial display. Whether the ad is dismissed or fails to show, it clears the
 * shared ad and the showing flag, dismisses the progress dialog and invokes the callback with
 * true.
 */
package app.ads;

import android.app.ProgressDialog;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InterstitialShowCallback extends FullScreenContentCallback {
    public final ProgressDialog progressDialog;
    public final Function1<Boolean, Unit> callback;

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("InterstitialHandler", "Ad dismissed fullscreen content.");
        // With the ad cleared, the next InterstitialShowTask reports false until loadInterstitial
        // stores a new ad, so one ad is not shown twice.
        InterstitialAds.interstitialAd = null;
        InterstitialAds.isShowing = false;

        progressDialog.dismiss();
        callback.invoke(true);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        InterstitialAds.interstitialAd = null;
        InterstitialAds.isShowing = false;

        progressDialog.dismiss();
        // true here means the ad flow is over, not that the ad was seen. InterstitialShowTask
        // passes false when no ad was stored.
        callback.invoke(true);

        Log.e("InterstitialHandler", "Ad failed to show: " + adError.getMessage());
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("InterstitialHandler", "Ad showed fullscreen content.");
    }

    public InterstitialShowCallback(ProgressDialog progressDialog, Function1<? super Boolean, Unit> callback) {
        super();
        this.progressDialog = progressDialog;
        this.callback = (Function1<Boolean, Unit>) callback;
    }
}
