/*
 * Receives the result of one InterstitialAd.load started by loadInterstitial. It stores or clears
 * the shared ad, keeps the failure count, and tells the caller's callback true or false.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Function1<Boolean, Unit> onFinished;

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // After this failed load, a show attempt finds no ad and reports false.
        InterstitialAds.interstitialAd = null;

        // onFinished runs before the increment, so a loadInterstitial call made from inside it
        // still sees the previous count.
        onFinished.invoke(false);
        // loadInterstitial refuses further loads once this reaches AdConfig.retryLimit; a successful
        // load resets it.
        InterstitialAds.failureCount++;

        StringBuilder buff = new StringBuilder();
        buff.append("Ad failed to load: ");
        buff.append(adError.getMessage());
        Log.e("InterstitialAD", buff.toString());
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        InterstitialAds.interstitialAd = ad;
        // The ad is stored before onFinished runs, so a callback that shows it right away finds
        // it.
        InterstitialAds.failureCount = 0;
        onFinished.invoke(true);
        Log.i("InterstitialAD", "Ad loaded successfully.");
    }

    public InterstitialLoadCallback(Function1<Boolean, Unit> onFinished) {
        super();
        // The caller's callback hears whether the load succeeded.
        this.onFinished = onFinished;
    }
}
