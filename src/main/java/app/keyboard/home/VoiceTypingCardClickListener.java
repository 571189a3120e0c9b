/*
 * Handles a click on the voice-typing card by logging it and then calling the fragment's
 * openWithAd, both under the key "cardViewVoiceTyping".
 */
package app.keyboard.home;

import android.view.View;

public final class VoiceTypingCardClickListener implements View.OnClickListener {
   public final HomeFragment fragment;

   public VoiceTypingCardClickListener(HomeFragment fragment) {
      this.fragment = fragment;
   }

    public final void onClick(View view) {
        fragment.logEvent("cardViewVoiceTyping", "clicked");
        fragment.openWithAd("cardViewVoiceTyping");
    }
}
