package com.google.android.ump;

/** Stand-in for the consent SDK's ConsentForm: the listener its dismissal reaches. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
