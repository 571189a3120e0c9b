/*
 * Handles the completion of a Remote Config fetch-and-activate task. On success it resolves the
 * interstitial enable flag, first from the activated values and then from the defaults. It then
 * copies that flag and the interstitial and banner ids into AdConfig's statics. A failed task
 * leaves AdConfig unchanged, and in both cases the outcome goes to onFetchComplete.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import kotlin.jvm.functions.Function1;

public final class RemoteConfigListener implements OnCompleteListener {
    public final RemoteConfigHelper owner;
    public final Function1 onFetchComplete;

    public final void onComplete(Task task) {
        Boolean fetched;
        if (task.isSuccessful()) {
            Log.d("RemoteConfig", "Fetch and activate succeeded");

            // callListeners runs only when the activated value matches; the default path resolves
            // the flag without calling it.
            ConfigGetParameterHandler parameterHandler = owner.remoteConfig.getHandler;
            // Reads the flag from the activated values first. A match on TRUE_REGEX enables ads; a
            // match on FALSE_REGEX keeps them disabled.
            String value = ConfigGetParameterHandler.getStringFromCache(parameterHandler.activatedConfigsCache, "Home_Interstital_Enable");
            // Both start false, so a flag that is missing or unmatched in both caches sets
            // AdConfig.adsEnabled to false, even though its static default is true.
            boolean enabled = false;
            boolean resolved = false;
            if (value != null) {
                if (ConfigGetParameterHandler.TRUE_REGEX.matcher(value).matches()) {
                    parameterHandler.callListeners("Home_Interstital_Enable", parameterHandler.activatedConfigsCache.getBlocking());
                    enabled = true;
                    resolved = true;
                } else if (ConfigGetParameterHandler.FALSE_REGEX.matcher(value).matches()) {
                    parameterHandler.callListeners("Home_Interstital_Enable", parameterHandler.activatedConfigsCache.getBlocking());
                    resolved = true;
                }
            }
            // Falls back to the defaults. With no match there either, the missing value is logged and
            // ads stay disabled.
            if (!resolved) {
                value = ConfigGetParameterHandler.getStringFromCache(parameterHandler.defaultConfigsCache, "Home_Interstital_Enable");
                if (value == null) {
                    ConfigGetParameterHandler.logParameterValueDoesNotExist("Home_Interstital_Enable", "Boolean");
                } else {
                    if (ConfigGetParameterHandler.TRUE_REGEX.matcher(value).matches()) {
                        enabled = true;
                    } else if (!ConfigGetParameterHandler.FALSE_REGEX.matcher(value).matches()) {
                        ConfigGetParameterHandler.logParameterValueDoesNotExist("Home_Interstital_Enable", "Boolean");
                    }
                }
            }

            AdConfig.adsEnabled = enabled;
            // The ids are replaced on every successful fetch, whatever the flag resolved to, and
            // the banner and interstitial code read them on their next call.
            AdConfig.interstitialId = owner.remoteConfig.getString("Home_Interstital_Id");
            AdConfig.bannerId = owner.remoteConfig.getString("Banner_ID");
            fetched = Boolean.TRUE;
        } else {
            Log.e("RemoteConfig", "Fetch failed");
            fetched = Boolean.FALSE;
        }

        // Runs for both outcomes, after any AdConfig writes.
        onFetchComplete.invoke(fetched);
    }

    public RemoteConfigListener(RemoteConfigHelper owner) {
        Function1 callback = IgnoreResultCallback.INSTANCE;
        this.owner = owner;
        // Always IgnoreResultCallback.INSTANCE.
        this.onFetchComplete = callback;
    }
}
