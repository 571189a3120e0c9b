package q6;

import android.content.Context;

/**
 * Stand-in for two Mobile Ads / consent SDK parts that the code reaches under this one name: the
 * full-screen ad content callback (m dismissed, o failed to show, q showed) and the consent SDK's
 * entry point, D(context).H(), which gives the process's consent information.
 */
public class a_2 {
    private static g1_2 consentInformation;
    private Context context;

    public void m() {
    }

    public void o(a5.b_2 error) {
    }

    public void q() {
    }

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
