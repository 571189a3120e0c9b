package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config, which is not served. No config server can be had here:
 * the values "published" in server are what a fetch brings, and with none published the fetch
 * fails as it does offline. A test publishes values with its own call.
 */
public final class FirebaseRemoteConfig {
    public static final Map<String, String> server = new HashMap<>();
    private static FirebaseRemoteConfig instance;
    public final va.i_2 f = new va.i_2();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Fetches the published values and activates them; completes on the main looper. */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> result = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (server.isEmpty()) {
                result.setException(new IllegalStateException("The config server could not be reached."));
            } else {
                f.c.c().clear();
                f.c.c().putAll(server);
                result.setResult(true);
            }
        });
        return result.getTask();
    }

    /** getString: the activated value, else the default, else "". */
    public String a(String key) {
        String value = va.i_2.b(f.c, key);
        if (value == null) {
            value = va.i_2.b(f.d, key);
        }
        return value == null ? "" : value;
    }
}
