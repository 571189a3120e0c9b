package app.ads;

import android.app.Activity;
import android.util.Log;

import kotlin.jvm.functions.Function1;

public final class InterstitialAds {
    public static m5.a_2 interstitialAd;
    public static boolean isShowing;
    public static boolean enabled = true;
    public static int failureCount = 0;

    public static final void loadInterstitial(Activity activity, Function1 onFinished) {
        // Rejections report false at once. A disabled flag returns without calling onFinished, and
        // a load that starts calls it with its result.
        if (!(f.a_2.g(activity) && AdConfig.adsEnabled && !(AdConfig.interstitialId.length() == 0) && !(failureCount >= 2))) {
            onFinished.invoke(false);
            return;
        }
        if (!enabled) {
            return;
        }

        a5.f_2.a_2 builder = new a5.f_2.a_2();
        a5.f_2 adRequest = new a5.f_2(builder);
        Log.i("InterstitialAD", "Ad load");
        m5.a_2.b(activity, AdConfig.interstitialId, adRequest, new InterstitialLoadCallback(onFinished));
    }
}
