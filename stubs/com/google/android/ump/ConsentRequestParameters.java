package com.google.android.ump;

/** Stand-in for the consent SDK's ConsentRequestParameters and its builder. */
public final class ConsentRequestParameters {
    public final boolean tagForUnderAgeOfConsent;

    public ConsentRequestParameters(Builder builder) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }

    public static final class Builder {
        public boolean tagForUnderAgeOfConsent;
    }
}
