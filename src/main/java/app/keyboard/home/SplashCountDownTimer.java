/*
 * Counts down on the splash screen and decides how the splash ends when the time runs out. If the
 * Application is the app's App class, it shows the app-open ad and lets SplashAdCallback move on
 * after the ad closes; otherwise it moves on at once.
 */
package app.keyboard.home;

import android.app.Application;
import android.os.CountDownTimer;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.SplashScreen;
import com.app.keyboard.urdu.urduenglishvoicekeyboard.ads.App;

import java.util.Objects;

public final class SplashCountDownTimer extends CountDownTimer {
   public final SplashScreen splash;

   public SplashCountDownTimer(SplashScreen splash, long millisInFuture) {
      // The tick interval is fixed at 1000 ms, so a 14000 ms timer ticks about 14 times.
      super(millisInFuture, 1000L);
      this.splash = splash;
   }

   public void onFinish() {
      App app = null;
      try {
         Objects.requireNonNull(splash);
         Application application = this.splash.getApplication();
         // Any other Application type goes to the direct moveToNext branch.
         if (application instanceof App) {
            app = (App)application;
         }

         if (app != null) {
            try {
               // SplashAdCallback advances once the ad is closed. An UninitializedPropertyAccessException thrown here is caught,
               // and this path then does not advance.
               app.showAppOpenAd(splash, new SplashAdCallback(splash));
            } catch (kotlin.UninitializedPropertyAccessException e) {
            }
         } else {
            this.splash.moveToNext();
         }
      } catch (NullPointerException e) {
      }
   }

   public void onTick(long millisUntilFinished) {
      try {
         millisUntilFinished /= 1000L;
         Objects.requireNonNull(splash);
      } catch (NullPointerException e) {
      }
   }
}
