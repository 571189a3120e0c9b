/*
 * Stores the show-suggestions switch state and broadcasts it each time the switch changes, using
 * the same steps as the key-border switch but with its own key and action.
 */
package app.keyboard.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class SuggestionCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final SettingsFragment fragment;
   public final SharedPreferences prefs;

   public SuggestionCheckChangeListener(SettingsFragment fragment, SharedPreferences prefs) {
      this.fragment = fragment;
      this.prefs = prefs;
   }

   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      // The click is logged before anything is saved.
      fragment.logEvent("cb_showsuggestion", "clicked");
      // Saves the switch state, read from suggestionSwitch rather than isChecked, to "suggestion".
      // It then broadcasts that state as "suggestioning" through LocalBroadcastManager for the fragment's context.
      SharedPreferences.Editor editor = prefs.edit();
      CompoundButton suggestionSwitch = fragment.suggestionSwitch;
      editor = editor.putBoolean("suggestion", suggestionSwitch.isChecked());
      fragment.preferencesEditor = editor;
      // A synchronous commit, so receivers that read "suggestion" after the broadcast see the new
      // state.
      editor.commit();
      Intent intent = new Intent("suggestioning");
      CompoundButton currentSwitch = fragment.suggestionSwitch;
      intent = intent.putExtra("suggestioning", currentSwitch.isChecked());
      LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(fragment.requireContext());
      broadcastManager.sendBroadcast(intent);
   }
}
