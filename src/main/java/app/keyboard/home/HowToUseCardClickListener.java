/*
 * Handles a click on the how-to-use card by logging it and then calling the fragment's openWithAd,
 * both under the key "cardViewHowToUse".
 */
package app.keyboard.home;

import android.view.View;

public final class HowToUseCardClickListener implements View.OnClickListener {
   public final HomeFragment fragment;

   public HowToUseCardClickListener(HomeFragment fragment) {
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      fragment.logEvent("cardViewHowToUse", "clicked");
      fragment.openWithAd("cardViewHowToUse");
   }
}
