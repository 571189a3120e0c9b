package h5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import a5.k_2;

/**
 * Stand-in for the Mobile Ads SDK's MobileAds singleton. No ad server can be had here: every ad
 * this stand-in loads is a plain placeholder, delivered on the main looper, unless a test sets
 * noFill, and then every load answers "No fill".
 */
public final class y2_2 {
    private static final y2_2 INSTANCE = new y2_2();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public static boolean noFill;

    public static y2_2 c() {
        return INSTANCE;
    }

    /** initialize: reports completion to a listener, if any, on the main looper. */
    public void d(Context context, f5.b_2 listener) {
        if (listener != null) {
            MAIN.post(() -> listener.a(new f5.a_2()));
        }
    }

    /** Delivers a load's result on the main looper: the placeholder ad, or a no-fill error. */
    public static void load(Runnable filled, java.util.function.Consumer<k_2> failed) {
        MAIN.post(() -> {
            if (noFill) {
                failed.accept(new k_2(3, "No fill."));
            } else {
                filled.run();
            }
        });
    }

    /** A full-screen ad shows, then is dismissed on the main looper. */
    public static void show(q6.a_2 callback) {
        if (callback != null) {
            callback.q();
            MAIN.post(callback::m);
        }
    }
}
