/*
 * One click listener type does two jobs, chosen by an int. Because the stored target is cast
 * inside the matching branch, the object passed in has to match the type that was given.
 */
package app.keyboard.home;

import android.content.Intent;
import android.view.View;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.BgThemesActivity;
import com.app.keyboard.urdu.urduenglishvoicekeyboard.TextOnImageActivity;

public final class NavigationClickListener implements View.OnClickListener {
   // 0: open the background themes from the settings screen, otherwise go back from the text editor
   public final int listenerType;
   public final Object target;

   public NavigationClickListener(Object target, int listenerType) {
      this.listenerType = listenerType;
      this.target = target;
   }

   public final void onClick(View view) {
      Intent intent;
      switch (this.listenerType) {
         case 0:
            SettingsFragment fragment = (SettingsFragment)this.target;
            // The intent is built from the fragment's context, so the fragment must be attached to
            // an activity when the click arrives.
            intent = new Intent(fragment.getContext(), BgThemesActivity.class);
            fragment.startActivity(intent);
            return;
         default:
            TextOnImageActivity activity = (TextOnImageActivity)this.target;
            // Every value other than 0 lands here, so the target must then be a
            // TextOnImageActivity.
            activity.onBackPressed();
      }
   }
}
