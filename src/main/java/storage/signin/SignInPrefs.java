/*
 * Keeps one process-wide reader over a private shared preferences file named for sign-in data. The
 * reader is created on first request and returns stored strings by key.
 */
package storage.signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public final class SignInPrefs {

    public static SignInPrefs instance;
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    public SignInPrefs(Context context) {
        this.prefs =
                context.getSharedPreferences(
                        "com.google.android.gms.signin", 0); // 0 is the same as Context.MODE_PRIVATE
    }

    public static SignInPrefs getInstance(Context context) {
        Objects.requireNonNull(context, "null reference");
        // The class lock ensures concurrent first calls create only one instance, and the context
        // passed on that first call is the one kept.
        instanceLock.lock();
        try {
            if (instance == null) {
                // The application context is stored so the singleton does not keep a shorter-lived
                // caller context alive.
                instance = new SignInPrefs(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }


    public final String readValue(String str) {
        this.lock.lock();
        try {
            // Returns null when the key has no stored value.
            return this.prefs.getString(str, null);
        } finally {
            this.lock.unlock();
        }
    }
}
