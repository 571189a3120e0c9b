package app.ads;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Started by the splash: fetches the remote config, which RemoteConfigListener applies to AdConfig. */
public final class RemoteConfigHelper {
    public final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    public final void start() {
        remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigListener(this));
    }
}
