package androidx.activity;

import android.util.Log;

/** Stand-in for Crashlytics' Logger (the SDK's merged class under this name; z and w serve the ad SDK parts). */
public final class n_2 {
    public static final n_2 C = new n_2();
    public static Object z;

    public static Object w(Object items, app.util.MultiModeDispatcher action) {
        return null;
    }

    public void i(String message) {
        Log.i("FirebaseCrashlytics", message);
    }

    public void q(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
