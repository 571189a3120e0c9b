package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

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
    public final ConfigGetParameterHandler getHandler = new ConfigGetParameterHandler();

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
                getHandler.activatedConfigsCache.getBlocking().clear();
                getHandler.activatedConfigsCache.getBlocking().putAll(server);
                result.setResult(true);
            }
        });
        return result.getTask();
    }

    /** The activated value, else the default, else "". */
    public String getString(String key) {
        String value = ConfigGetParameterHandler.getStringFromCache(getHandler.activatedConfigsCache, key);
        if (value == null) {
            value = ConfigGetParameterHandler.getStringFromCache(getHandler.defaultConfigsCache, key);
        }
        return value == null ? "" : value;
    }
}
