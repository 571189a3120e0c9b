package com.google.android.ump;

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
public final class ConsentUpdateRequest implements Runnable {
    private final ConsentRequestHandler requestHandler;
    private final Activity activity;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener success;
    private final ConsentInformation.OnConsentInfoUpdateFailureListener failure;

    public ConsentUpdateRequest(ConsentRequestHandler requestHandler, Activity activity, ConsentRequestParameters parameters,
            ConsentInformation.OnConsentInfoUpdateSuccessListener success, ConsentInformation.OnConsentInfoUpdateFailureListener failure) {
        this.requestHandler = requestHandler;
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
            main.post(() -> failure.onConsentInfoUpdateFailure(new FormError(2, "Error making request: no network")));
            return;
        }
        requestHandler.store.preferences.edit().putInt("consent_status", ConsentInformation.NOT_REQUIRED).apply();
        main.post(success::onConsentInfoUpdateSuccess);
    }
}
