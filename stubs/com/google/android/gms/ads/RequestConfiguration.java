package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Mobile Ads SDK's RequestConfiguration and its builder. */
public final class RequestConfiguration {
    public final List<String> testDeviceIds;

    public RequestConfiguration(Builder builder) {
        this.testDeviceIds = builder.testDeviceIds;
    }

    public static final class Builder {
        public final List<String> testDeviceIds = new ArrayList<>();
    }
}
