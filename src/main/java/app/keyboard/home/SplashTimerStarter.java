/*
 * Once the mobile ads SDK reports that it has finished initialising, starts the splash countdown.
 */
package app.keyboard.home;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.SplashScreen;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class SplashTimerStarter implements OnInitializationCompleteListener {
   public final SplashScreen splash;

   public SplashTimerStarter(SplashScreen splash) {
      this.splash = splash;
   }

   public final void onInitializationComplete(InitializationStatus status) {
      // 1000 × 14 gives 14000 ms, which is 14 one-second ticks before onFinish runs.
      long duration = 1000L * 14;
      try {
         SplashCountDownTimer timer = new SplashCountDownTimer(splash, duration);
         // A NullPointerException while creating or starting the timer is caught, and then no
         // countdown runs.
         timer.start();
      } catch (NullPointerException e) {
      }

   }
}
