package com.google.firebase.remoteconfig.internal;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Stand-in for Firebase Remote Config's parameter handler: the activated values, the in-app
 * defaults, and the patterns a boolean value is read with.
 */
public final class ConfigGetParameterHandler {
    public static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();

    /** The value a cache holds for the key, or null. */
    public static String getStringFromCache(ConfigCacheClient cache, String key) {
        return cache.getBlocking().get(key);
    }

    /** Logs that no value of the type was found for the key. */
    public static void logParameterValueDoesNotExist(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

    /** Tells the listeners that a value was read; this stand-in has none. */
    public void callListeners(String key, Map<String, String> values) {
    }

    /** A cache of config values. */
    public static final class ConfigCacheClient {
        private final Map<String, String> values = new HashMap<>();

        public Map<String, String> getBlocking() {
            return values;
        }
    }
}
