/*
 * Responds to the border switch on the background-colour screen. It stores the switch state under
 * "borders" with a blocking commit, then sends a local "keyborderswitch" broadcast carrying the
 * same boolean. Unlike the settings-fragment listeners, it logs no analytics event.
 */
package app.keyboard.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.BgColorActivity;

/* Saves the key border setting and broadcasts the change. */
public final class BorderSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SharedPreferences        preferences    ;
    public final BgColorActivity host           ;

    public BorderSwitchListener(final BgColorActivity bgColorActivity, final SharedPreferences prefs) {
        this.host = bgColorActivity;
        this.preferences = prefs;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        // Reads host.borderSwitch rather than the isChecked argument, so the saved value always
        // follows that switch.
        preferences.edit().putBoolean("borders", host.borderSwitch.isChecked()).commit();
        final Intent intent = new Intent("keyborderswitch").putExtra("keyborderswitch", host.borderSwitch.isChecked());
        LocalBroadcastManager.getInstance(host.getApplicationContext()).sendBroadcast(intent);
    }
}
