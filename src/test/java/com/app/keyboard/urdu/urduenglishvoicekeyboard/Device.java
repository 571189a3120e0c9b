package com.app.keyboard.urdu.urduenglishvoicekeyboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import app.ads.BannerAds;
import app.ads.InterstitialAds;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Does the host's part under Robolectric, as a phone would: the startup provider, a default input
 * method, the launcher intent, the main looper, and each activity the app starts.
 */
public final class Device {
    public static final String OTHER_KEYBOARD = "com.android.inputmethod.latin/.LatinIME";
    public static final String KEYBOARD = "com.app.keyboard.urdu.urduenglishvoicekeyboard.KeyboardMainClass.KeyboardViewLatinCandidateView";
    public final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<? extends Activity> current;

    public Device() {
        BannerAds.bannerView = null;
        InterstitialAds.interstitialAd = null;
        InterstitialAds.isShowing = false;
        InterstitialAds.enabled = true;
        InterstitialAds.failureCount = 0;
        MobileAds.noFill = false;
        FirebaseRemoteConfig.server.clear();
        newProcess();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, OTHER_KEYBOARD);
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
    }

    /**
     * Library singletons outlive a test, not a process: each test starts as a new process would,
     * its app in the background.
     */
    private static void newProcess() {
        set(LocalBroadcastManager.class, null, "mInstance", null);
        set(AppInitializer.class, null, "sInstance", null);
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
        if (registry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            registry.setCurrentState(Lifecycle.State.CREATED);
        }
        set(ProcessLifecycleOwner.class, owner, "startedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "resumedCounter", 0);
        set(ProcessLifecycleOwner.class, owner, "pauseSent", true);
        set(ProcessLifecycleOwner.class, owner, "stopSent", true);
    }

    private static void set(Class<?> type, Object owner, String name, Object value) {
        try {
            java.lang.reflect.Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the MAIN/LAUNCHER activity that the manifest names. */
    public Activity launch() {
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** From the launcher to the main screen, with this keyboard set up as the default. */
    public NewMainDesign openMainDesign() {
        enableKeyboard(true);
        launch();
        next(20).findViewById(R.id.ic_get_started_button).performClick();
        return (NewMainDesign) next(1);
    }

    /**
     * Runs the main looper for up to the given seconds until the app starts one of its own
     * activities; screens of other apps (settings, store, permission dialogs) are passed over.
     */
    public Activity next(int seconds) {
        for (int i = 0; i <= seconds * 10; i++) {
            for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null && started.getComponent().getPackageName().equals(app.getPackageName())) {
                    return start(started);
                }
            }
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        return null;
    }

    /** Makes this keyboard enabled and, if asked, the default input method, as the system settings would. */
    public void enableKeyboard(boolean asDefault) {
        InputMethodInfo keyboard = new InputMethodInfo(app.getPackageName(), KEYBOARD, "Urdu English", null);
        InputMethodManager manager = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(manager).setEnabledInputMethodInfoList(java.util.List.of(keyboard));
        if (asDefault) {
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, keyboard.getId());
        }
    }

    /** The next activity the app asked for that is not a permission request. */
    public Intent nextIntent() {
        Intent started = shadowOf(app).getNextStartedActivity();
        while (started != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(started.getAction())) {
            started = shadowOf(app).getNextStartedActivity();
        }
        return started;
    }

    /** Waits real time for the app's timers, then runs what they posted to the main looper. */
    public void waitForTimers(long millis) throws InterruptedException {
        Thread.sleep(millis);
        idle(Duration.ofMillis(10));
    }

    /** Ends the current activity as the system would when it is left for good. */
    public void destroy() {
        current.pause().stop().destroy();
        current = null;
    }

    public void idle(Duration duration) {
        ShadowLooper.idleMainLooper(duration.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> previous = current;
            if (previous != null) {
                previous.pause();
            }
            current = Robolectric.buildActivity(type, intent).setup();
            if (previous != null) {
                previous.stop();
                if (previous.get().isFinishing()) {
                    previous.destroy();
                }
            }
            return current.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity's class and the texts a person sees on it. */
    public static String describe(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return activity.getClass().getSimpleName() + " " + texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
