/*
 * Keeps the sound switch, the sound level and the sound-intensity row in step. Turning the switch
 * on stores the switch state and enables the row. Turning it off also clears the stored level,
 * broadcasts a level of 0 to listeners, and greys out the row.
 */
package app.keyboard.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.R;

public final class SoundCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final SettingsFragment parent;
   public final SharedPreferences prefs;

   public SoundCheckChangeListener(SettingsFragment parent, SharedPreferences prefs) {
      this.parent = parent;
      this.prefs = prefs;
   }

    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SettingsFragment fragment = this.parent;
        fragment.logEvent("cb_sound", "clicked");
        SharedPreferences.Editor editor = prefs.edit();
        CompoundButton soundSwitch = fragment.soundSwitch;
        // The stored value comes from the fragment's switch field, not the isChecked argument.
        editor = editor.putBoolean("Sounding", soundSwitch.isChecked());
        fragment.preferencesEditor = editor;
        // A synchronous commit, so "Sounding" is on disk before the branch below reads the switch
        // again.
        editor.commit();
        soundSwitch = fragment.soundSwitch;
        if (soundSwitch.isChecked()) {
            View intensityLayout = fragment.soundIntensityLayout;
            // Only the row is re-enabled; the level is not restored, so it stays 0 until a new one
            // is picked.
            intensityLayout.setEnabled(true);
            TextView intensityText = fragment.soundIntensityText;
            intensityText.setTextColor(Color.BLACK);
        } else {
            // When off, soundLevel and the stored "sound" value are both reset to 0. A "sounding"
            // broadcast of 0.0f is then sent, and the row is disabled and coloured colorPrimary.
            fragment.soundLevel = 0;
            // This new editor replaces the fragment's stored one. The apply is followed by a
            // commit on the same editor, so the write also finishes synchronously before the
            // broadcast.
            editor = prefs.edit().putFloat("sound", 0f);
            fragment.preferencesEditor = editor;
            editor.apply();
            editor = fragment.preferencesEditor;
            editor.commit();
            Intent intent = new Intent("sounding").putExtra("sounding", 0f);
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(fragment.requireContext());
            // Receivers get the 0 level right away and do not have to read preferences to learn
            // it.
            broadcastManager.sendBroadcast(intent);
            View intensityLayout = fragment.soundIntensityLayout;
            intensityLayout.setEnabled(false);
            TextView intensityText = fragment.soundIntensityText;
            intensityText.setTextColor(fragment.getResources().getColor(R.color.colorPrimary));
        }
    }
}
