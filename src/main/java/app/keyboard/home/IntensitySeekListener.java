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
    public final void onProgressChanged(final SeekBar seekBar, final int n, final boolean bl) {
        final TextView textView = this.label;
        final StringBuilder append = new StringBuilder().append("Intensity: ");
        // Progress is divided by 100: progress 150 shows "Intensity: 1.5 dB" and stores 1.5.
        final float n2 = n / 100.0f;
        textView.setText(append.append(n2).append(" dB").toString());
        // Stored on every change, whether dragged or set in code, because the fromUser flag is
        // ignored.
        this.owner.soundLevel = n2;
    }
    
    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
    }
    
    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
