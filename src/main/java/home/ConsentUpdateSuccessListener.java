package home;

import app.keyboard.home.SplashAdErrorListener;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.SplashScreen;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Once the consent information is up to date, loads and shows the consent form if one is
 * required; its dismissal, or no form at all, continues in SplashAdErrorListener.
 */
public final class ConsentUpdateSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final SplashScreen splash;

    public ConsentUpdateSuccessListener(SplashScreen splash) {
        this.splash = splash;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(splash, new SplashAdErrorListener(splash));
    }
}
