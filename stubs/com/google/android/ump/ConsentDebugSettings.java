package com.google.android.ump;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the consent SDK's ConsentDebugSettings and its builder. */
public final class ConsentDebugSettings {
    public final int debugGeography;

    ConsentDebugSettings(Builder builder) {
        // Test device IDs are not kept, unlike the SDK's settings.
        this.debugGeography = builder.debugGeography;
    }

    public static final class Builder {
        public final List<String> testDeviceHashedIds = new ArrayList<>();
        public int debugGeography;

        public Builder(Context context) {
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(this);
        }
    }
}
