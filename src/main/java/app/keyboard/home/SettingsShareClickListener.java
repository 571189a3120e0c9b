/*
 * Handles a click by action code for three host types. Code 0 opens the system input-method
 * settings from MainActivity in a new task. Code 1 shows a sound-volume dialog for
 * SettingsFragment. Any other code shares the image that TextOnImageActivity last saved, which
 * depends on savedImagePath set by the save click in MultiActionClickListener2 and on a
 * FileProvider whose authority is the package name plus .provider.
 */
package app.keyboard.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.MainActivity;
import com.app.keyboard.urdu.urduenglishvoicekeyboard.TextOnImageActivity;

import java.io.File;

public final class SettingsShareClickListener implements View.OnClickListener {
        public final int action;
        public final Object host;

        public SettingsShareClickListener(Object host, int action) {
            this.action = action;
            this.host = host;
        }

    @Override
        public final void onClick(View v) {
            switch (action) {
                case 0: {
                    MainActivity main = (MainActivity) host;
                    main.logItemEvent("enableKeyboard", "clicked");
                    Intent intent = new Intent("android.settings.INPUT_METHOD_SETTINGS");
                    // FLAG_ACTIVITY_NEW_TASK starts the settings screen as its own task rather
                    // than on this activity's back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    main.startActivity(intent);
                    return;
                }

                case 1: {
                    SettingsFragment settings = (SettingsFragment) host;
                    settings.logEvent("relativeLayoutSoundIntensity", "clicked");
                    SharedPreferences sharedPreferences = settings.requireContext().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
                    // The stored volume defaults to 0.0 and is kept on the fragment before the
                    // dialog is built.
                    settings.soundLevel = sharedPreferences.getFloat("sound", 0.0F);
                    AlertDialog.Builder builder = new AlertDialog.Builder(settings.getContext());
                    builder.setTitle("Sound Intensity");
                    builder.setMessage("Choose Sound Intensity!");
                    LinearLayout layout = new LinearLayout(settings.getContext());
                    layout.setOrientation(LinearLayout.VERTICAL);
                    // Stored volume is 0..1, the seek bar works in percent
                    int progress = (int) ((double) settings.soundLevel * 100);
                    SeekBar seekBar = new SeekBar(settings.getContext());
                    seekBar.setProgress(progress);
                    seekBar.getProgressDrawable().setColorFilter(Color.parseColor("#FB1765"), PorterDuff.Mode.SRC_IN);
                    TextView label = new TextView(settings.getContext());
                    // The label shows the raw stored float rather than the percent, so 0.5 gives
                    // Intensity: 0.5 dB.
                    label.setText("Intensity: " + settings.soundLevel + " dB");
                    label.setPadding(70, 10, 10, 10);
                    label.setTextColor(Color.BLACK);
                    layout.addView(seekBar);
                    layout.addView(label);
                    builder.setView(layout);
                    seekBar.setOnSeekBarChangeListener(new IntensitySeekListener(label, settings));
                    // Ok and Cancel both receive the fragment and the same preferences handle,
                    // while IntensitySeekListener gets the label and the fragment.
                    builder.setPositiveButton("Ok", new SoundIntensityDialogListener(settings, sharedPreferences));
                    builder.setNegativeButton("Cancel", new SoundSettingsDialogListener(sharedPreferences, settings));
                    builder.show();
                    return;
                }

                default: {
                    TextOnImageActivity textImg = (TextOnImageActivity) host;
                    textImg.logItemEvent("ic_share_img", "clicked");
                    // savedImagePath must be set here, since new File with a null path throws
                    // NullPointerException.
                    File file = new File(textImg.savedImagePath);
                    // getUriForFile returns a content URI under the package-name-plus-.provider
                    // authority and throws IllegalArgumentException if the file is outside that
                    // provider's configured paths.
                    Uri uri = FileProvider.getUriForFile(textImg, textImg.getPackageName() + ".provider", file);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.setType("image/png");
                    // The read grant lets the chosen app open the content URI without its own
                    // storage access.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    textImg.startActivity(Intent.createChooser(intent, "Share Screenshot"));
                    return;
                }
            }
        }
    }
