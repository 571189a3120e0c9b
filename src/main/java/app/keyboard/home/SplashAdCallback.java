/*
 * Moves the splash screen to its next step once the app-open ad is closed.
 */
package app.keyboard.home;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.SplashScreen;
import com.app.keyboard.urdu.urduenglishvoicekeyboard.ads.App;

public final class SplashAdCallback implements App.AdDismissListener {
   public final SplashScreen splash;

   public SplashAdCallback(SplashScreen splash) {
      this.splash = splash;
   }

   /**
    * This is the only action taken on close, so it should run once for each ad that is shown.
    */
   @Override
   public final void onAdClosed() {
      splash.moveToNext();
   }
}
