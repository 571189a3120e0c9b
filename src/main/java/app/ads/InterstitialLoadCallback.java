package app.ads;

import a5.k_2;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InterstitialLoadCallback extends m5.b_2 {
    public final Function1<Boolean, Unit> onFinished;

    @Override
    public final void n(k_2 adError) {
        InterstitialAds.interstitialAd = null;

        onFinished.invoke(false);
        // loadInterstitial refuses further loads once this reaches 2; a successful load resets it.
        InterstitialAds.failureCount++;

        StringBuilder buff = new StringBuilder();
        buff.append("Ad failed to load: ");
        buff.append(adError.b);
        Log.e("InterstitialAD", buff.toString());
    }

    @Override
    public final void p(Object ad) {
        InterstitialAds.interstitialAd = (m5.a_2) ad;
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
