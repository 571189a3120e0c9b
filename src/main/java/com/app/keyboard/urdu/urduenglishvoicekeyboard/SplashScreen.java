package com.app.keyboard.urdu.urduenglishvoicekeyboard;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ads.RemoteConfigHelper;

import app.keyboard.home.AnalyticsActivity;
import app.keyboard.home.MultiCallbackHandler;
import home.ConsentUpdateSuccessListener;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestHandler;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.ConsentUpdateRequest;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Entry screen. It keeps the stored consent state, starts a consent update request, and starts
 * ads without waiting for the consent result.
 */
public final class SplashScreen extends AnalyticsActivity {
    public ConsentInformation consentInformation;
    public final String TAG = "SampleDev";
    public TextView adText;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        logItemEvent("splash_screen", "initialized");
        this.progressBar = findViewById(R.id.progressBar);
        this.adText = findViewById(R.id.txtAd);
        // The progress bar and ad label show while consent is pending.
        this.progressBar.setVisibility(View.VISIBLE);
        this.adText.setVisibility(View.VISIBLE);
        // The debug settings are built but not attached to the request parameters
        ConsentDebugSettings.Builder debugSettingsBuilder = new ConsentDebugSettings.Builder(this);
        debugSettingsBuilder.debugGeography = 1;
        debugSettingsBuilder.testDeviceHashedIds.add("92AB26CA26E5662BDD59F9EAA23114FC");
        debugSettingsBuilder.build();
        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
        builder.tagForUnderAgeOfConsent = false;
        ConsentRequestParameters requestParameters = new ConsentRequestParameters(builder);
        this.consentInformation = UserMessagingPlatform.getConsentInformation(this);
        ConsentUpdateSuccessListener successListener = new ConsentUpdateSuccessListener(this);
        MultiCallbackHandler failureListener = new MultiCallbackHandler(this);
        // updateRequested is only written while holding the lock, and is set just before the
        // request is queued.
        synchronized (consentInformation.lock) {
            consentInformation.updateRequested = true;
        }
        ConsentRequestHandler consentRequester = consentInformation.requestHandler;
        ConsentUpdateRequest requestTask = new ConsentUpdateRequest(consentRequester, this, requestParameters, successListener, failureListener);
        // onCreate does not wait for the task. The outcome reaches this activity only through the
        // two listeners.
        consentRequester.executor.execute(requestTask);
        // Ads start in parallel with the consent request, not after it.
        new RemoteConfigHelper().start();
    }

    /**
     * finish() removes the splash from the back stack, so pressing back in GetStartedActivity does
     * not return here.
     */
    public final void moveToNext() {
        Log.d(this.TAG, "moveToNext: ");
        startActivity(new Intent(this, GetStartedActivity.class));
        finish();
    }
}
