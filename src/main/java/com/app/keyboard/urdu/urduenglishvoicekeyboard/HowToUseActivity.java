package com.app.keyboard.urdu.urduenglishvoicekeyboard;

import android.os.Bundle;

import app.keyboard.home.AnalyticsActivity;

/** Shows how to set up and use the keyboard. */
public final class HowToUseActivity extends AnalyticsActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_use);
    }
}
