/*
 * Stores the key-border switch state and tells other components about it each time the switch
 * changes. It logs the click, writes the switch state to shared preferences with a synchronous
 * commit, and then sends it as a local broadcast that receivers in the same process can pick up.
 */
package app.keyboard.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class BordersCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final SettingsFragment fragment;
   public final SharedPreferences prefs;

   public BordersCheckChangeListener(SettingsFragment fragment, SharedPreferences prefs) {
      this.fragment = fragment;
      this.prefs = prefs;
   }

   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      fragment.logEvent("cb_keyborder", "clicked");
      // Saves the switch state, read from keyborderSwitch rather than isChecked, to "borders". It
      // then broadcasts it under action and extra "keyborderswitch" through LocalBroadcastManager.
      SharedPreferences.Editor editor = prefs.edit();
      CompoundButton keyborderSwitch = fragment.keyborderSwitch;
      editor = editor.putBoolean("borders", keyborderSwitch.isChecked());
      // The editor is kept on the fragment as well, where other settings listeners store theirs
      // too.
      fragment.preferencesEditor = editor;
      // commit writes to disk before returning, so a receiver that reads "borders" after the
      // broadcast sees the new value.
      editor.commit();
      Intent intent = new Intent("keyborderswitch");
      CompoundButton currentSwitch = fragment.keyborderSwitch;
      intent = intent.putExtra("keyborderswitch", currentSwitch.isChecked());
      LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(fragment.requireContext());
      broadcastManager.sendBroadcast(intent);
   }
}
