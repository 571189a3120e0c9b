package q6;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the consent SDK's store: its preferences and the IAB keys it has written. */
public final class i_2 {
    public final Context a;
    public final SharedPreferences b;
    public final Set<String> c = new HashSet<>();

    public i_2(Context context) {
        this.a = context;
        this.b = context.getSharedPreferences("consent_sdk", Context.MODE_PRIVATE);
    }
}
