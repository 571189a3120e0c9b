package va;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Stand-in for Firebase Remote Config's parameter handler: the activated values (c), the
 * in-app defaults (d), and the patterns a boolean value is read with.
 */
public final class i_2 {
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern f = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    public final Cache c = new Cache();
    public final Cache d = new Cache();

    /** The value a cache holds for the key, or null. */
    public static String b(Cache cache, String key) {
        return cache.c().get(key);
    }

    /** Logs that no value of the type was found for the key. */
    public static void c(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

    /** Tells the listeners that a value was read; this stand-in has none. */
    public void a(String key, Map<String, String> values) {
    }

    /** A cache of config values. */
    public static final class Cache {
        private final Map<String, String> values = new HashMap<>();

        public Map<String, String> c() {
            return values;
        }
    }
}
