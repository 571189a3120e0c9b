package app.ads;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

public final class RemoteConfigListener implements OnCompleteListener {
    public final RemoteConfigHelper owner;
    public final Function1 onFetchComplete;

    public final void onComplete(Task task) {
        RemoteConfigHelper owner = this.owner;
        Function1 onFetchComplete = this.onFetchComplete;

        Boolean fetched;
        if (task.isSuccessful()) {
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

        onFetchComplete.invoke(fetched);
    }

    public RemoteConfigListener(RemoteConfigHelper owner) {
        Function1 callback = IgnoreResultCallback.INSTANCE;
        this.owner = owner;
        // Always IgnoreResultCallback.INSTANCE.
        this.onFetchComplete = callback;
    }
}
