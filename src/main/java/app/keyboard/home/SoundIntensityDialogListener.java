/*
 * Confirms the sound-intensity dialog. The level already held in the fragment's soundLevel is
 * written to preferences, the dialog is closed, and the same level is broadcast so listeners pick
 * it up at once.
 */
package app.keyboard.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class SoundIntensityDialogListener implements DialogInterface.OnClickListener {
   public final SettingsFragment fragment;
   public final SharedPreferences prefs;

   public SoundIntensityDialogListener(SettingsFragment fragment, SharedPreferences prefs) {
      this.fragment = fragment;
      this.prefs = prefs;
   }

   public final void onClick(DialogInterface dialog, int which) {
      // Saves soundLevel to "sound". After the dialog is dismissed, it broadcasts the same level
      // under action and extra "sounding" through the fragment's context.
      SharedPreferences.Editor editor = prefs.edit().putFloat("sound", fragment.soundLevel);
      fragment.preferencesEditor = editor;
      editor.apply();
      // This is the same editor that was just applied; the commit then blocks until the write is
      // done.
      editor = fragment.preferencesEditor;
      editor.commit();
      dialog.dismiss();
      Intent intent = new Intent("sounding").putExtra("sounding", fragment.soundLevel);
      LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(fragment.requireContext());
      broadcastManager.sendBroadcast(intent);
   }
}
