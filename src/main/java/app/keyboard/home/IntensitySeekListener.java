/*
 * Converts each seek-bar progress change to a float level, shows it in the label and stores it in
 * the fragment's soundLevel. Nothing is saved to preferences here.
 */
package app.keyboard.home;

import android.widget.SeekBar;
import android.widget.TextView;

/* Shows the sound level (progress / 100) and stores it on the fragment. */
public final class IntensitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SettingsFragment owner;
    public final TextView                 label;
    
    public IntensitySeekListener(final TextView textView, final SettingsFragment settingsFragment) {
        this.label = textView;
        this.owner = settingsFragment;
    }
    
    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // Dividing by 100.0f keeps the fraction: progress 35 gives 0.35, shown as "Intensity: 0.35
        // dB".
        final float level = progress / 100.0f;
        this.label.setText("Intensity: " + level + " dB");
        this.owner.soundLevel = level;
    }
    
    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
    }
    
    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
