package q6;

import android.content.Context;

/**
 * Stand-in for the consent SDK's entry point, D(context).H(), which gives the process's consent
 * information.
 */
public class a_2 {
    private static g1_2 consentInformation;
    private Context context;

    public static a_2 D(Context context) {
        a_2 entry = new a_2();
        entry.context = context.getApplicationContext();
        return entry;
    }

    public synchronized g1_2 H() {
        if (consentInformation == null) {
            consentInformation = new g1_2(new i_2(context));
        }
        return consentInformation;
    }
}
