package app.ads;

import android.util.Log;

import sb.l_2;

public final class RemoteConfigListener implements x6.d_2 {
    public final RemoteConfigHelper owner;
    public final l_2 onFetchComplete;

    public final void a(x6.i_2 task) {
        RemoteConfigHelper owner = this.owner;
        l_2 onFetchComplete = this.onFetchComplete;

        Boolean fetched;
        if (task.n()) {
            Log.d("RemoteConfig", "Fetch and activate succeeded");

            va.i_2 parameterHandler = owner.remoteConfig.f;
            // Reads the flag from parameterHandler.c first. A match on e enables ads; a match on f
            // keeps them disabled.
            String value = va.i_2.b(parameterHandler.c, "Home_Interstital_Enable");
            boolean enabled = false;
            boolean resolved = false;
            if (value != null) {
                if (va.i_2.e.matcher(value).matches()) {
                    parameterHandler.a("Home_Interstital_Enable", parameterHandler.c.c());
                    enabled = true;
                    resolved = true;
                } else if (va.i_2.f.matcher(value).matches()) {
                    parameterHandler.a("Home_Interstital_Enable", parameterHandler.c.c());
                    resolved = true;
                }
            }
            // Falls back to parameterHandler.d. With no match there either, c(...) is called and
            // ads stay disabled.
            if (!resolved) {
                value = va.i_2.b(parameterHandler.d, "Home_Interstital_Enable");
                if (value == null) {
                    va.i_2.c("Home_Interstital_Enable", "Boolean");
                } else {
                    if (va.i_2.e.matcher(value).matches()) {
                        enabled = true;
                    } else if (!va.i_2.f.matcher(value).matches()) {
                        va.i_2.c("Home_Interstital_Enable", "Boolean");
                    }
                }
            }

            // AdConfig is overwritten only on success; a failed fetch leaves the previous values.
            AdConfig.adsEnabled = enabled;
            AdConfig.interstitialId = owner.remoteConfig.a("Home_Interstital_Id");
            AdConfig.bannerId = owner.remoteConfig.a("Banner_ID");
            fetched = Boolean.TRUE;
        } else {
            Log.e("RemoteConfig", "Fetch failed");
            fetched = Boolean.FALSE;
        }

        onFetchComplete.l(fetched);
    }

    public RemoteConfigListener(RemoteConfigHelper owner) {
        l_2 callback = DefaultFetchCallback.INSTANCE;
        this.owner = owner;
        // Always DefaultFetchCallback.INSTANCE.
        this.onFetchComplete = callback;
    }
}
