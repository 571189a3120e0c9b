package q6;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the consent SDK's info-update request. No consent server can be had: with a
 * network, the answer is "consent not required"; without one, the request fails as the SDK's
 * does. Either result reaches its listener on the main looper.
 */
public final class k1_2 implements Runnable {
    private final l1_2 requester;
    private final Activity activity;
    private final e8.d_2 success;
    private final e8.c_2 failure;

    public k1_2(l1_2 requester, Activity activity, e8.e_2 parameters, e8.d_2 success, e8.c_2 failure) {
        this.requester = requester;
        this.activity = activity;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void run() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        Handler main = new Handler(Looper.getMainLooper());
        if (network == null || !network.isConnected()) {
            main.post(() -> failure.a(new e8.f_2(2, "Error making request: no network")));
            return;
        }
        requester.store.b.edit().putInt("consent_status", g1_2.NOT_REQUIRED).apply();
        main.post(success::a);
    }
}
