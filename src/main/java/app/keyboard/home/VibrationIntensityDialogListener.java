/*
 * Confirms the vibration-intensity dialog. The fragment's vibrationLevel is written to
 * "vibration", the dialog is dismissed, and the level is broadcast as an int.
 */
package app.keyboard.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class VibrationIntensityDialogListener implements DialogInterface.OnClickListener {
   public final SettingsFragment fragment;
   public final SharedPreferences prefs;

   public VibrationIntensityDialogListener(SettingsFragment fragment, SharedPreferences prefs) {
      this.fragment = fragment;
      this.prefs = prefs;
   }

    public final void onClick(DialogInterface dialog, int which) {
        // vibrationLevel is set elsewhere on the fragment; this listener only saves it and sends
        // it on.
        SharedPreferences.Editor editor = prefs.edit().putInt("vibration", fragment.vibrationLevel);
        fragment.preferencesEditor = editor;
        editor.apply();
        editor = fragment.preferencesEditor;
        // The commit after apply makes the write finish before the broadcast goes out.
        editor.commit();
        dialog.dismiss();
        // Receivers have to listen for "vibgrating" spelled exactly this way, both as the action
        // and as the extra key.
        Intent intent = new Intent("vibgrating").putExtra("vibgrating", fragment.vibrationLevel);
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(fragment.requireContext());
        broadcastManager.sendBroadcast(intent);
    }
}
