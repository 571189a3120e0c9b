package com.app.keyboard.urdu.urduenglishvoicekeyboard;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ads.RemoteConfigHelper;

import e8.e_2;

import app.keyboard.home.AnalyticsActivity;
import app.keyboard.home.MultiCallbackHandler;
import home.ConsentUpdateSuccessListener;

import q6.g1_2;
import q6.k1_2;
import q6.l1_2;

/**
 * Entry screen. It keeps the stored consent state, starts a consent update request, and starts
 * ads without waiting for the consent result.
 */
public final class SplashScreen extends AnalyticsActivity {
    public static final int DEFAULT_FLAG = 0;
    public g1_2 consentInformation;
    public final String TAG = "SampleDev";
    public TextView adText;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        logItemEvent("splash_screen", "initialized");
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        this.adText = (TextView) findViewById(R.id.txtAd);
        // DEFAULT_FLAG is 0, the value of View.VISIBLE, so the progress bar and ad label show
        // while consent is pending.
        this.progressBar.setVisibility(DEFAULT_FLAG);
        this.adText.setVisibility(DEFAULT_FLAG);
        // The debug settings are built but not attached to the request parameters
        e8.a_2.a_3 debugSettingsBuilder = new e8.a_2.a_3(this);
        debugSettingsBuilder.c = 1;
        debugSettingsBuilder.a.add("92AB26CA26E5662BDD59F9EAA23114FC");
        debugSettingsBuilder.a();
        e_2.a_2 builder = new e_2.a_2();
        builder.a = false;
        e_2 requestParameters = new e_2(builder);
        g1_2 consentInfo = q6.a_2.D(this).H();
        this.consentInformation = consentInfo;
        g1_2 currentConsentInformation = this.consentInformation;
        ConsentUpdateSuccessListener successListener = new ConsentUpdateSuccessListener(this);
        MultiCallbackHandler failureListener = new MultiCallbackHandler(this);
        // consentInfo.e is only written while holding consentInfo.d, and is set just before the
        // request is queued.
        synchronized (currentConsentInformation.d) {
            currentConsentInformation.e = true;
        }
        l1_2 consentRequester = currentConsentInformation.b;
        k1_2 requestTask = new k1_2(consentRequester, this, requestParameters, successListener, failureListener);
        // onCreate does not wait for the task. The outcome reaches this activity only through the
        // two listeners.
        consentRequester.c.execute(requestTask);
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
