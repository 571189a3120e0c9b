package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's AdLoadCallback: hears whether a full-screen ad loaded. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
