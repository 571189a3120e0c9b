package app.keyboard.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class RateUsCardClickListener implements View.OnClickListener {
   public final HomeFragment fragment;

   public RateUsCardClickListener(HomeFragment fragment) {
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      fragment.logEvent("cardViewRateUs", "clicked");
      // Builds a VIEW intent for the app's store page and passes it to the fragment's startActivity after the
      // click is logged.
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.app.keyboard.urdu.urduenglishvoicekeyboard&hl=en"));
      fragment.startActivity(intent);
   }
}
