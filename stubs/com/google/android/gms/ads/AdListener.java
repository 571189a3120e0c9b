package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's AdListener. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
