/*
 * Holds the single loaded interstitial and its load state in statics. It starts loads that
 * InterstitialLoadCallback completes, and InterstitialShowTask and InterstitialShowCallback later
 * use and clear interstitialAd.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.functions.Function1;

public final class InterstitialAds {
    public static InterstitialAd interstitialAd;
    public static boolean isShowing;
    public static boolean enabled = true;
    public static int failureCount = 0;

    public static final void loadInterstitial(Activity activity, Function1 onFinished) {
        // Rejections report false at once. A disabled flag returns without calling onFinished, and
        // a load that starts calls it with its result.
        if (!(NetworkCheck.isConnected(activity) && AdConfig.adsEnabled && !(AdConfig.interstitialId.length() == 0) && !(failureCount >= AdConfig.retryLimit))) {
            onFinished.invoke(false);
            return;
        }
        if (!enabled) {
            return;
        }

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        Log.i("InterstitialAD", "Ad load");
        InterstitialAd.load(activity, AdConfig.interstitialId, adRequest, new InterstitialLoadCallback(onFinished));
    }
}
