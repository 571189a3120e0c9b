/*
 * Handles a toggle of the fragment's key-preview switch. It logs a click event, then writes the
 * switch state under the "preview" preference key. It then sends a local "keypreview" broadcast
 * carrying the same boolean, so receivers in this process can react. Each call replaces the
 * fragment's shared preferencesEditor field with a new editor.
 */
package app.keyboard.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/* Saves the key preview setting and broadcasts the change. */
public final class KeyPreviewSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SharedPreferences        preferences    ;
    public final SettingsFragment host           ;

    public KeyPreviewSwitchListener(final SettingsFragment settingsFragment, final SharedPreferences prefs) {
        this.host = settingsFragment;
        this.preferences = prefs;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        final SettingsFragment settingsFragment = this.host;
        final SharedPreferences prefs = preferences;
        settingsFragment.logEvent("cb_keyPreview", "clicked");
        // Saves keyPreviewSwitch.isChecked() rather than the callback's isChecked argument, so the stored
        // value always follows that switch.
        settingsFragment.preferencesEditor = prefs.edit().putBoolean("preview", settingsFragment.keyPreviewSwitch.isChecked());
        // commit() blocks until the write finishes, so the value is stored before the broadcast
        // goes out.
        settingsFragment.preferencesEditor.commit();
        final Intent keyPreviewChangeIntent = new Intent("keypreview").putExtra("keypreview", settingsFragment.keyPreviewSwitch.isChecked());
        // requireContext() throws IllegalStateException if the fragment has been detached by the
        // time the switch fires.
        LocalBroadcastManager.getInstance(settingsFragment.requireContext()).sendBroadcast(keyPreviewChangeIntent);
    }
}
