/*
 * Seek-bar callback that copies the current progress into the label and into the fragment's
 * vibrationLevel field on every change, whether the change comes from the user or from code. It
 * does not save the value to preferences itself.
 */
package app.keyboard.home;

import android.widget.SeekBar;
import android.widget.TextView;

/* Shows the vibration level and stores it on the fragment. */
public final class FrequencySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SettingsFragment owner;
    public final TextView                 label;
    
    public FrequencySeekListener(final TextView textView, final SettingsFragment settingsFragment) {
        this.label = textView;
        this.owner = settingsFragment;
    }
    
    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // Progress is shown unscaled: 40 gives "Intensity: 40 hz".
        this.label.setText("Intensity: " + progress + " hz");
        this.owner.vibrationLevel = progress;
    }
    
    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
    }
    
    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
