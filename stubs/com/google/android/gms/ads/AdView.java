package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the Mobile Ads SDK's AdView: a load fills it, on the main looper, with a plain
 * placeholder ad (a solid strip with the word "Ad") of its ad size, or reports no fill.
 */
public class AdView extends FrameLayout {
    private AdSize adSize = AdSize.BANNER;
    private AdListener listener;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.load(() -> {
            removeAllViews();
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(Color.WHITE);
            ad.setBackgroundColor(Color.rgb(0x1a, 0x73, 0xe8));
            float density = getResources().getDisplayMetrics().density;
            addView(ad, new LayoutParams((int) (adSize.getWidth() * density), (int) (adSize.getHeight() * density)));
            if (listener != null) {
                listener.onAdLoaded();
            }
        }, error -> {
            if (listener != null) {
                listener.onAdFailedToLoad(error);
            }
        });
    }
}
