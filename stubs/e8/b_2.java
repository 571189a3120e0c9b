package e8;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the consent SDK's ConsentForm. */
public final class b_2 {
    /** Loads and shows the consent form if one is required; here none ever is. */
    public static void a(Activity activity, a_2 dismissedListener) {
        new Handler(Looper.getMainLooper()).post(() -> dismissedListener.a(null));
    }

    /** Stand-in for OnConsentFormDismissedListener. */
    public interface a_2 {
        void a(f_2 error);
    }
}
