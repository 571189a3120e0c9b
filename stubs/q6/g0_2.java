package q6;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Set;

/** Stand-in for the consent SDK's IAB value writer. */
public final class g0_2 {
    /** Removes the IAB values the SDK wrote to the default preferences. */
    public static void b(Context context, Set<String> writtenKeys) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        for (String key : writtenKeys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
