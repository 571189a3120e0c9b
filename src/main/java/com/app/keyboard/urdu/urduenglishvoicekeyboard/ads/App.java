/*
 * Initializes the Mobile Ads SDK and manages one app-open ad, which shows whenever the whole
 * process returns to the foreground. onCreate registers this object for activity lifecycle
 * callbacks and as a ProcessLifecycleOwner observer. onActivityStarted records the latest started
 * activity, and onMoveToForeground hands it to AdManager.showAdIfAvailable. AdManager keeps the
 * loaded ad, its load time and the isLoading and isShowingAd flags, which the load and content
 * callbacks reset, so a new load starts after each dismissal or failed show. Other screens call
 * showAppOpenAd with their own AdDismissListener to go on once the ad is gone or skipped.
 */
package com.app.keyboard.urdu.urduenglishvoicekeyboard.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.InterstitialAds;

import callbacks.InitCompleteListener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.io.File;
import java.util.Date;

import kotlin.UninitializedPropertyAccessException;

public final class App extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public App applicationInstance;
    public AdManager adManager;
    /**
     * Stays null until the first onActivityStarted, and while it is null onMoveToForeground shows
     * nothing.
     */
    public Activity currentActivity;
    /**
     * A static shared across the process; TextOnImageActivity reads it in onCreate as its image
     * source.
     */
    public static String imageUrl = "";

    public final class AdManager {
        public AppOpenAd appOpenAd;
        /**
         * True from the load call until either load callback runs, so loadAd never issues a second
         * request while one is pending.
         */
        public boolean isLoading;
        /**
         * While true, onActivityStarted stops updating currentActivity, so activities started
         * while the ad is on screen are not recorded as the target for the next show.
         */
        public boolean isShowingAd;
        /**
         * Milliseconds since the epoch, stamped in onAdLoaded, so the freshness window counts from
         * when the ad arrived, not from the request.
         */
        public long loadTime;

        public AdManager() {
        }

        /**
         * Returns without a request while a load is pending or a fresh ad is held, so the repeated
         * calls from showAdIfAvailable and the content callbacks don't stack requests; the result
         * arrives later through AppOpenAdLoadListener.
         */
        public final void loadAd(Context context) {
            if (!this.isLoading && !isAdAvailable()) {
                this.isLoading = true;
                AppOpenAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest(new AdRequest.Builder()), new AppOpenAdLoadListener(this));
            }
        }

        // A loaded ad is treated as usable for four hours
        public final boolean isAdAvailable() {
            // 14400000 = 4 × 60 × 60 × 1000 ms. Example: an ad loaded at time t is usable at t +
            // 14,399,999 but not at t + 14,400,000, when showAdIfAvailable reloads instead.
            return this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000L;
        }

        /**
         * If an interstitial or this ad is already showing, the caller continues at once.
         */
        public final void showAdIfAvailable(Activity activity, AdDismissListener adDismissListener) {
            if (InterstitialAds.isShowing) {
                adDismissListener.onAdClosed();
                return;
            }
            if (this.isShowingAd) {
                adDismissListener.onAdClosed();
                return;
            }
            // When the ad is missing or stale, the listener runs first and a load is started
            // afterwards, so this call never shows the ad that load returns.
            if (!isAdAvailable()) {
                adDismissListener.onAdClosed();
                loadAd(activity);
                return;
            }
            AppOpenAd ad = this.appOpenAd;
            if (ad != null) {
                // The callback is attached before show so that dismissal or a failed show reaches
                // AppOpenAdContentCallback and resets the flags.
                ad.setFullScreenContentCallback(new AppOpenAdContentCallback(this, adDismissListener, activity));
            }
            // The flag is set before the show call. Only the dismissed or failed-to-show callbacks
            // clear it.
            this.isShowingAd = true;
            AppOpenAd adToShow = this.appOpenAd;
            if (adToShow != null) {
                adToShow.show(activity);
            }
        }

        public class AppOpenAdContentCallback extends FullScreenContentCallback {
            private final Activity activity;
            private final AdDismissListener adDismissListener;
            private final AdManager adManager;

            public AppOpenAdContentCallback(AdManager adManager, AdDismissListener adDismissListener, Activity activity) {
                this.adManager = adManager;
                this.adDismissListener = adDismissListener;
                this.activity = activity;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Clearing appOpenAd first makes isAdAvailable false, so the loadAd at the end
                // really requests a new ad instead of keeping the used one. The failed-show path
                // below runs the same steps.
                this.adManager.appOpenAd = null;
                this.adManager.isShowingAd = false;
                this.adDismissListener.onAdClosed();
                this.adManager.loadAd(this.activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                this.adManager.appOpenAd = null;
                this.adManager.isShowingAd = false;
                this.adDismissListener.onAdClosed();
                this.adManager.loadAd(this.activity);
            }

            @Override
            public void onAdShowedFullScreenContent() {
            }
        }

        public final class AppOpenAdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
            private final AdManager adManager;

            public AppOpenAdLoadListener(AdManager adManager) {
                this.adManager = adManager;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Only the flag is reset, and no new request is made here; the next load starts on
                // the next showAdIfAvailable or dismissal.
                this.adManager.isLoading = false;
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                this.adManager.appOpenAd = ad;
                this.adManager.isLoading = false;
                this.adManager.loadTime = new Date().getTime();
                Log.d("appOpen", "onAdLoaded: ");
            }
        }
    }

    public interface AdDismissListener {
        void onAdClosed();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        InitCompleteListener initListener = InitCompleteListener.INSTANCE;
        MobileAds.initialize(this, initListener);
        // ProcessLifecycleOwner sends ON_START when the app as a whole comes back to the
        // foreground, not on each switch between its own activities. That event drives
        // onMoveToForeground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.adManager = new AdManager();
        this.applicationInstance = this;
        getApplicationContext();
        RequestConfiguration.Builder configBuilder = new RequestConfiguration.Builder();
        configBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        new RequestConfiguration(configBuilder);
    }

    // Installs MultiDex support before the application starts
    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        Log.i("MultiDex", "Installing application");
        String message;
        // When l1.a_2.b is true, no setup call is made and only the message is logged.
        if (l1.a_2.b) {
            message = "VM has multidex support, MultiDex support library is disabled.";
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                // A null ApplicationInfo ends the method early, before the final log line. A
                // failure inside the setup call is logged and rethrown as a RuntimeException that
                // keeps only the cause's message, which stops the application from starting.
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                // sourceDir is the installed APK path and dataDir is the app's private data
                // directory; both go to l1.a_2.c as File objects.
                l1.a_2.c(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
                message = "install done";
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                throw new RuntimeException(new StringBuilder("MultiDex installation failed (").append(e.getMessage())
                        .append(").").toString());
            }
        }
        Log.i("MultiDex", message);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        try {
            // adManager is read without a null check, and either exception is swallowed, leaving
            // currentActivity unchanged.
            if (!this.adManager.isShowingAd) {
                this.currentActivity = activity;
            }
        } catch (NullPointerException | UninitializedPropertyAccessException e) {
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    /**
     * Uses a no-op listener because nothing waits on an ad that shows on return to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        Activity activity = this.currentActivity;
        if (activity != null) {
            this.adManager.showAdIfAvailable(activity, new NoOpAdDismissListener());
        }
    }

    /**
     * The caller's listener runs when the ad is dismissed or fails to show, or right away when no
     * ad can be shown.
     */
    public final void showAppOpenAd(Activity activity, AdDismissListener adDismissListener) {
        this.adManager.showAdIfAvailable(activity, adDismissListener);
    }
}
