package c5;

import android.app.Activity;
import android.content.Context;

import h5.y2_2;

/** Stand-in for the Mobile Ads SDK's app-open ad: a placeholder that shows and is dismissed. */
public class a_2 {
    private q6.a_2 callback;

    /** load */
    public static void b(Context context, String adUnitId, a5.f_2 request, a_3 loadCallback) {
        y2_2.load(() -> loadCallback.p(new a_2()), loadCallback::n);
    }

    /** setFullScreenContentCallback */
    public void c(q6.a_2 callback) {
        this.callback = callback;
    }

    /** show */
    public void d(Activity activity) {
        y2_2.show(callback);
    }

    /** Stand-in for AppOpenAdLoadCallback. */
    public abstract static class a_3 {
        public void n(a5.k_2 error) {
        }

        public void p(Object ad) {
        }
    }
}
