/*
 * Handles the vibrate switch. It logs the click and saves the switch state under "vibrate", then
 * branches on that state. When the switch is on, it re-enables the intensity layout and turns its
 * text black. When it is off, it zeroes the fragment's vibrationLevel, saves 0 under "vibration",
 * broadcasts "vibgrating" with 0 and shows the intensity text in the primary colour with the
 * layout disabled.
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

/* Saves the vibrate setting; turning it off also resets the vibration level. */
public final class VibrateSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SharedPreferences        preferences    ;
    public final SettingsFragment host           ;

    public VibrateSwitchListener(final SettingsFragment settingsFragment, final SharedPreferences prefs) {
        this.host = settingsFragment;
        this.preferences = prefs;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        final SettingsFragment settingsFragment = this.host;
        final SharedPreferences prefs = preferences;
        settingsFragment.logEvent("cb_vib", "clicked");
        settingsFragment.preferencesEditor = prefs.edit().putBoolean("vibrate", settingsFragment.vibrateSwitch.isChecked());
        settingsFragment.preferencesEditor.commit();

        // The on branch sends no broadcast and restores no earlier level; vibrationLevel stays 0
        // until the seek bar changes it.
        if (settingsFragment.vibrateSwitch.isChecked()) {
            settingsFragment.vibrationIntensityLayout.setEnabled(true);
            settingsFragment.vibrationIntensityText.setTextColor(Color.BLACK);
            return;
        }

        settingsFragment.vibrationLevel = 0;
        // The level is zeroed on the fragment before saving, so the stored and in-memory values
        // agree.
        settingsFragment.preferencesEditor = prefs.edit().putInt("vibration", settingsFragment.vibrationLevel);
        settingsFragment.preferencesEditor.apply();
        settingsFragment.preferencesEditor.commit();

        // Receivers get 0 as an int extra under the same "vibgrating" key as the action.
        final Intent intent = new Intent("vibgrating").putExtra("vibgrating", 0);
        LocalBroadcastManager.getInstance(settingsFragment.requireContext()).sendBroadcast(intent);

        settingsFragment.vibrationIntensityLayout.setEnabled(false);
        settingsFragment.vibrationIntensityText.setTextColor(settingsFragment.getResources().getColor(R.color.colorPrimary));
    }
}
