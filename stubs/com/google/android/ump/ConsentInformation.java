package com.google.android.ump;

/**
 * Stand-in for the consent SDK's ConsentInformation. Consent is never required here: once an
 * update has succeeded, ads may be requested.
 */
public final class ConsentInformation {
    public static final int NOT_REQUIRED = 1;
    public static final int OBTAINED = 3;
    public final ConsentStore store;
    public final ConsentRequestHandler requestHandler;
    public final Object lock = new Object();
    public boolean updateRequested;

    public ConsentInformation(ConsentStore store) {
        this.store = store;
        this.requestHandler = new ConsentRequestHandler(store);
    }

    public boolean canRequestAds() {
        int status = store.preferences.getInt("consent_status", 0);
        return status == NOT_REQUIRED || status == OBTAINED;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
