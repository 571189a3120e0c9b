/*
 * Shows the voice typing screen and places a banner in adContainer, passing the adText view to
 * BannerAds.showBanner along with it.
 */
package com.app.keyboard.urdu.urduenglishvoicekeyboard;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.BannerAds;
import app.keyboard.home.AnalyticsActivity;

public final class VoiceTypingActivity extends AnalyticsActivity {
    /**
     * Has the View-parameter signature of a layout onClick handler and routes to normal back
     * handling.
     */
    public final void back(View view) {
        onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_typing);
        FrameLayout adContainer = findViewById(R.id.adContainer);
        TextView adTextView = findViewById(R.id.adText);
        BannerAds.showBanner(this, adContainer, adTextView);
    }
}
