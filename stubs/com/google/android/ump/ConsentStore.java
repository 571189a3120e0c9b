package com.google.android.ump;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for the consent SDK's store: its preferences. */
public final class ConsentStore {
    public final SharedPreferences preferences;

    public ConsentStore(Context context) {
        this.preferences = context.getSharedPreferences("consent_sdk", Context.MODE_PRIVATE);
    }
}
