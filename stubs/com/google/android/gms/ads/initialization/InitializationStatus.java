package com.google.android.gms.ads.initialization;

/** Stand-in for the Mobile Ads SDK's InitializationStatus. */
public final class InitializationStatus {
}
