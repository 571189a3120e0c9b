package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the Mobile Ads SDK's MobileAds. No ad server can be had here: every ad this
 * stand-in loads is a plain placeholder, delivered on the main looper, unless a test sets
 * noFill, and then every load answers "No fill".
 */
public final class MobileAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public static boolean noFill;

    /** Reports completion to a listener, if any, on the main looper. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onInitializationComplete(new InitializationStatus()));
        }
    }

    /** Delivers a load's result on the main looper: the placeholder ad, or a no-fill error. */
    public static void load(Runnable filled, java.util.function.Consumer<LoadAdError> failed) {
        MAIN.post(() -> {
            if (noFill) {
                failed.accept(new LoadAdError(3, "No fill."));
            } else {
                filled.run();
            }
        });
    }

    /** A full-screen ad shows, then is dismissed on the main looper. */
    public static void show(FullScreenContentCallback callback) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            MAIN.post(callback::onAdDismissedFullScreenContent);
        }
    }
}
