package q6;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for the consent SDK's store: its preferences. */
public final class i_2 {
    public final SharedPreferences b;

    public i_2(Context context) {
        this.b = context.getSharedPreferences("consent_sdk", Context.MODE_PRIVATE);
    }
}
