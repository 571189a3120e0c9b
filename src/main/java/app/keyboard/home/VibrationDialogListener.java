/*
 * On a dialog button press, writes the stored "vibration" value back unchanged and closes the
 * dialog, without a broadcast.
 */
package app.keyboard.home;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class VibrationDialogListener implements DialogInterface.OnClickListener {
   public final SettingsFragment fragment;
   public final SharedPreferences prefs;

   public VibrationDialogListener(SharedPreferences prefs, SettingsFragment fragment) {
      this.prefs = prefs;
      this.fragment = fragment;
   }

   public final void onClick(DialogInterface dialog, int which) {
      // If the key is missing, 0 is stored; otherwise the existing value is kept.
      SharedPreferences.Editor editor = prefs.edit().putInt("vibration", prefs.getInt("vibration", 0));
      fragment.preferencesEditor = editor;
      editor.commit();
      editor = fragment.preferencesEditor;
      editor.apply();
      dialog.dismiss();
   }
}
