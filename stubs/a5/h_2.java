package a5;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import h5.y2_2;

/**
 * Stand-in for the Mobile Ads SDK's AdView: a load fills it, on the main looper, with a plain
 * placeholder ad (a solid strip with the word "Ad") of its ad size, or reports no fill.
 */
public class h_2 extends FrameLayout {
    private g_2 adSize = g_2.i;
    private d_2 listener;
    private String adUnitId;

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(d_2 listener) {
        this.listener = listener;
    }

    /** loadAd */
    public void a(f_2 request) {
        y2_2.load(() -> {
            removeAllViews();
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(Color.WHITE);
            ad.setBackgroundColor(Color.rgb(0x1a, 0x73, 0xe8));
            float density = getResources().getDisplayMetrics().density;
            addView(ad, new LayoutParams((int) (adSize.a * density), (int) (adSize.b * density)));
            if (listener != null) {
                listener.d();
            }
        }, error -> {
            if (listener != null) {
                listener.b(error);
            }
        });
    }
}
