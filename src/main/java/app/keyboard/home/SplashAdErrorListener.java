/*
 * Runs when the consent form is dismissed. It logs any form error, then initializes the mobile ads
 * SDK. If the consent information held by the splash screen allows ad requests, it passes a
 * SplashTimerStarter as the completion listener; otherwise it tells the splash screen to move on.
 * That consentInformation field must be set before the form is shown.
 */
package app.keyboard.home;

import android.content.Context;
import android.util.Log;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.SplashScreen;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class SplashAdErrorListener implements ConsentForm.OnConsentFormDismissedListener {
        public final SplashScreen splashScreen;

        public SplashAdErrorListener(SplashScreen splashScreen) {
            this.splashScreen = splashScreen;
        }

        @Override
        public final void onConsentFormDismissed(FormError adError) {
            SplashScreen splash = this.splashScreen;
            if (adError != null) {
                // The message reads code then text, so error code 2 with text X logs as 2: X.
                String message = String.format("%s: %s", Integer.valueOf(adError.getErrorCode()), adError.getMessage());
                Log.e("TAG loadAndShowError", message);
            }
            ConsentInformation consentInformation = splash.consentInformation;
            // Ads are initialized in both cases; the splash timer starts only when ads may be requested,
            // otherwise the splash moves on at once
            if (consentInformation.canRequestAds()) {
                MobileAds.initialize(splash, null);
                Context applicationContext = splash.getApplicationContext();
                SplashTimerStarter listener = new SplashTimerStarter(splash);
                MobileAds.initialize(applicationContext, listener);
            } else {
                MobileAds.initialize(splash, null);
                splash.moveToNext();
            }
        }
    }
