/*
 * Dispatches a click by action code to one of four host types. Code 0 routes from
 * GetStartedActivity to either the main design or the setup screen. Code 1 shows a
 * vibration-strength dialog for SettingsFragment. Code 2 saves the TextOnImageActivity sticker
 * canvas as a PNG in the public Downloads folder, and any other code flips password visibility on
 * an a8.w_2 host. The save branch sets savedImagePath, which SettingsShareClickListener later
 * reads to build its file URI.
 */
package app.keyboard.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Environment;
import android.provider.Settings;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.GetStartedActivity;
import com.app.keyboard.urdu.urduenglishvoicekeyboard.MainActivity;
import com.app.keyboard.urdu.urduenglishvoicekeyboard.NewMainDesign;
import com.app.keyboard.urdu.urduenglishvoicekeyboard.R;
import com.app.keyboard.urdu.urduenglishvoicekeyboard.TextOnImageActivity;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class MultiActionClickListener2 implements View.OnClickListener {
        public final int action;
        public final Object host;

        public MultiActionClickListener2(Object host, int action) {
            this.action = action;
            this.host = host;
        }

    @Override
        public final void onClick(View v) {
            switch (action) {
                case 0: {
                    GetStartedActivity getStarted = (GetStartedActivity) host;
                    getStarted.logItemEvent("ic_get_started_button", "clicked");
                    // default_input_method holds the component id of the current default keyboard,
                    // which begins with that keyboard's package name; the contains check below
                    // matches it against this app's package case-sensitively.
                    String imId = Settings.Secure.getString(getStarted.getContentResolver(), "default_input_method");
                    String packageName = getStarted.getPackageName();
                    // Skip the setup screen when this keyboard is already the default input method
                    getStarted.startActivity(kotlin.text.StringsKt.contains(imId, packageName, false)
                            ? new Intent(getStarted, NewMainDesign.class)
                            : new Intent(getStarted, MainActivity.class));
                    return;
                }

                case 1: {
                    SettingsFragment settings = (SettingsFragment) host;
                    settings.logEvent("relativeLayoutVibIntensity", "clicked");
                    SharedPreferences sharedPreferences = settings.requireContext().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
                    // The saved level is loaded from MyPrefsFile each time the dialog opens,
                    // defaulting to 0, and stored on the fragment before it seeds the seek bar and
                    // label.
                    settings.vibrationLevel = sharedPreferences.getInt("vibration", 0);
                    AlertDialog.Builder builder = new AlertDialog.Builder(settings.getContext());
                    builder.setTitle("Vibration Intensity");
                    builder.setMessage("Choose Vibration Intensity!");
                    LinearLayout layout = new LinearLayout(settings.getContext());
                    layout.setOrientation(LinearLayout.VERTICAL);
                    SeekBar seekBar = new SeekBar(settings.getContext());
                    // SeekBar's default maximum is 100, so a stored level above 100 shows as a
                    // full bar.
                    seekBar.setProgress(settings.vibrationLevel);
                    seekBar.getProgressDrawable().setColorFilter(Color.parseColor("#FB1765"), PorterDuff.Mode.SRC_IN);
                    TextView label = new TextView(settings.getContext());
                    // For example, a stored level of 40 gives the label Intensity: 40 hz.
                    label.setText("Intensity: " + settings.vibrationLevel + " hz");
                    label.setPadding(70, 10, 10, 10);
                    label.setTextColor(Color.BLACK);
                    layout.addView(seekBar);
                    layout.addView(label);
                    builder.setView(layout);
                    // The seek, Ok and Cancel listeners all receive the fragment, and the two
                    // buttons also receive the same preferences handle.
                    seekBar.setOnSeekBarChangeListener(new FrequencySeekListener(label, settings));
                    builder.setPositiveButton("Ok", new VibrationIntensityDialogListener(settings, sharedPreferences));
                    builder.setNegativeButton("Cancel", new VibrationDialogListener(sharedPreferences, settings));
                    builder.show();
                    return;
                }

                case 2: {
                    TextOnImageActivity textImg = (TextOnImageActivity) host;
                    textImg.logItemEvent("ic_btn_save", "clicked");
                    // Lock the stickers so the capture has no selection handles
                    try {
                        // The lock flag is set before the view is drawn into the bitmap below, and
                        // invalidate schedules a repaint of the on-screen view.
                        if (!textImg.getStickerView().locked) {
                            StickerView stickerView = textImg.getStickerView();
                            stickerView.locked = true;
                            stickerView.invalidate();
                        }
                    } catch (Resources.NotFoundException e) {
                    }
                    View captureView = textImg.getStickerView();
                    // The bitmap takes the view's current size in ARGB_8888; a view not yet laid
                    // out has width or height 0, for which createBitmap throws
                    // IllegalArgumentException.
                    Bitmap bitmap = Bitmap.createBitmap(captureView.getWidth(), captureView.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    captureView.draw(new Canvas(bitmap));
                    String appName = textImg.getString(R.string.app_name);
                    File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    // Images go to a folder named after the app_name string inside the public
                    // Downloads directory; mkdirs also creates any missing parent folders.
                    File folder = new File(downloads, appName);
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    // The pattern is local time to the second, so two saves within the same second
                    // get the same name and the later write replaces the earlier file.
                    String fileName = "custom_"
                            + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date())
                            + ".png";
                    File file = new File(folder, fileName);
                    // The path and button visibility are set before the write and overwritten
                    // after it with the real outcome.
                    textImg.savedImagePath = file.toString();
                    textImg.adTextImageView.setVisibility(View.GONE);
                    textImg.shareButton.setVisibility(View.VISIBLE);

                    FileOutputStream stream = null;
                    String savedPath = null;
                    try {
                        stream = new FileOutputStream(file);
                        // PNG is lossless, so the quality of 100 has no effect; savedPath is set
                        // only after compress returns, so an IOException from opening the stream
                        // leaves it null.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        savedPath = file.getAbsolutePath();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // flush and close run whenever the stream was opened, and an IOException
                        // there is rethrown unchecked, leaving onClick before the toast.
                        if (stream != null) {
                            try {
                                stream.flush();
                                stream.close();
                            } catch (IOException e) {
                                throw rethrow(e);
                            }
                        }
                    }
                    // On failure savedPath is null; nothing was saved, so share is hidden again.
                    if (savedPath == null) {
                        textImg.adTextImageView.setVisibility(View.VISIBLE);
                        textImg.shareButton.setVisibility(View.GONE);
                    }
                    textImg.savedImagePath = savedPath;
                    Toast.makeText(textImg,
                            savedPath != null ? "Image saved at: " + savedPath : "Failed to save Image",
                            Toast.LENGTH_LONG).show();
                    return;
                }

                default: {
                    a8.w_2 passwordToggle = (a8.w_2) host;
                    if (passwordToggle.f != null) {
                        // The selection end is saved before the switch and put back after it so
                        // the cursor stays where it was; getSelectionEnd returns -1 when there is
                        // no selection, and that case is skipped.
                        int selectionEnd = passwordToggle.f.getSelectionEnd();
                        // Toggle between hidden and visible password text
                        if (passwordToggle.f.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            passwordToggle.f.setTransformationMethod(null);
                        } else {
                            passwordToggle.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        if (selectionEnd >= 0) {
                            passwordToggle.f.setSelection(selectionEnd);
                        }
                        passwordToggle.q();
                    }
                    return;
                }
            }
        }

        // Rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at run time, so the original checked exception propagates
            // unchanged; the RuntimeException return type only lets callers write throw
            // rethrow(e).
            throw (T) thrown;
        }
    }
