/*
 * On a dialog button press, writes the stored "sound" value back unchanged, then closes the
 * dialog. It sends no broadcast and does not touch soundLevel.
 */
package app.keyboard.home;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class SoundSettingsDialogListener implements DialogInterface.OnClickListener {
   public final SettingsFragment fragment;
   public final SharedPreferences prefs;

   public SoundSettingsDialogListener(SharedPreferences prefs, SettingsFragment fragment) {
      this.prefs = prefs;
      this.fragment = fragment;
   }

   public final void onClick(DialogInterface dialog, int which) {
      // Reads the current value and puts it back, so an existing level stays as it is; if the key
      // is missing, 0 is stored.
      SharedPreferences.Editor editor = prefs.edit().putFloat("sound", prefs.getFloat("sound", 0f));
      fragment.preferencesEditor = editor;
      editor.commit();
      editor = fragment.preferencesEditor;
      editor.apply();
      dialog.dismiss();
   }
}
