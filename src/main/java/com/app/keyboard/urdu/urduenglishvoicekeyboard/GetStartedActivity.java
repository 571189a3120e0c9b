package com.app.keyboard.urdu.urduenglishvoicekeyboard;

import android.os.Bundle;

import app.keyboard.home.AnalyticsActivity;
import app.keyboard.home.MultiActionClickListener2;

/** The screen after the splash: one button that leads into the app. */
public final class GetStartedActivity extends AnalyticsActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_started);
        findViewById(R.id.ic_get_started_button).setOnClickListener(new MultiActionClickListener2(this, 0));
    }
}
