/*
 * Turns the typed text into a centred text sticker and adds it to the activity's sticker view. If
 * the field is empty it only shows a toast. The edit text, dialog and colour are read through
 * Kotlin Ref holders that other code fills in, such as TextColorPickListener, which writes the
 * colour, so each click uses whatever those holders contain at that moment. Before the sticker is
 * added, its text size steps down until the text fits the sticker's text rectangle. If the text
 * still does not fit at the minimum size, it is cut and an ellipsis is added.
 */
package app.keyboard.home;

import android.app.Dialog;
import android.content.res.Resources;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.TextOnImageActivity;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import kotlin.jvm.internal.Ref;

public final class AddTextClickListener implements View.OnClickListener {
    /**
     * Cast to Dialog on every click, so element must already hold a Dialog when the listener
     * fires.
     */
    public final Ref.ObjectRef dialogHolder;
    public final TextOnImageActivity activity;
    /**
     * Read at click time, not at construction, so colour changes made after this listener is built
     * still apply.
     */
    public final Ref.IntRef colorHolder;
   public final Ref.ObjectRef editTextHolder;

   public AddTextClickListener(Ref.ObjectRef editTextHolder, Ref.ObjectRef dialogHolder, TextOnImageActivity activity, Ref.IntRef colorHolder) {
      this.editTextHolder = editTextHolder;
      this.dialogHolder = dialogHolder;
      this.activity = activity;
      this.colorHolder = colorHolder;
   }

    @Override
    public final void onClick(View view) {
        Ref.ObjectRef editText = this.editTextHolder;

        Ref.ObjectRef dialog = this.dialogHolder;
        Ref.IntRef color = this.colorHolder;
        // An empty field skips everything below and leaves the dialog open; only the toast in the
        // else branch runs.
        if (((EditText)editText.element).getText().toString().length() > 0) {
            // Cancelling only when showing avoids cancelling a dialog that is already gone.
            if (((Dialog)dialog.element).isShowing()) {
                ((Dialog)dialog.element).cancel();
            }

            TextSticker sticker = new TextSticker(activity);
            sticker.text = (((EditText)editText.element).getText().toString());
            sticker.alignment = Layout.Alignment.ALIGN_CENTER;
            // The rectangle size is read straight after the sticker is built. Fitting runs only
            // when both sides and the text are non-empty; otherwise the sticker keeps its default
            // paint and layout.
            int height = sticker.textRect.height();
            int width = sticker.textRect.width();
            String text = sticker.text;
            if (text != null && text.length() > 0 && height > 0 && width > 0) {
                float size = sticker.maxTextSizePixels;
                // A maximum size of zero or less skips fitting, and the text keeps the paint's
                // existing size.
                if (!(size <= 0f)) {
                    int textHeight = sticker.getTextHeightPixels(text, width, size);

                    // shrink the text size until it fits or the minimum size is reached
                    float targetSize;
                    // The size steps down by 2 and never goes below sticker.minTextSizePixels. For
                    // example, a size of 20 with a minimum of 15 tries 18, then 16, then 15.
                    for(targetSize = size; textHeight > height; targetSize = size) {
                        // Once the size has reached the minimum, the loop stops even if the text
                        // is still too tall; the ellipsis step below handles that case.
                        if (!(size > sticker.minTextSizePixels)) {
                            break;
                        }

                        size = Math.max(size - 2f, sticker.minTextSizePixels);
                        textHeight = sticker.getTextHeightPixels(text, width, size);
                    }

                    // still too tall at minimum size: cut the text and add an ellipsis
                    if (targetSize == sticker.minTextSizePixels && textHeight > height) {
                        // A copy of the sticker's paint is measured at the final size, so the
                        // sticker's own paint is not changed until the size is set further below.
                        TextPaint paint = new TextPaint(sticker.textPaint);
                        paint.setTextSize(targetSize);
                        StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, sticker.lineSpacingMultiplier, 0f, false);
                        if (layout.getLineCount() > 0) {
                            int lineBelow = layout.getLineForVertical(height);
                            int line = lineBelow - 1;
                            if (lineBelow - 1 >= 0) {
                                int lineStart = layout.getLineStart(line);
                                int lineEnd = layout.getLineEnd(line);
                                float lineWidth = layout.getLineWidth(line);
                                float ellipsisWidth = paint.measureText("\u2026");
                                int end = lineEnd;

                                // end moves back one character at a time, and the line is measured
                                // again each time, until the line plus the ellipsis is no wider
                                // than the rectangle.
                                for(; (float)width < lineWidth + ellipsisWidth; lineWidth = paint.measureText(text.subSequence(lineStart, end + 1).toString())) {
                                    --end;
                                }

                                // Everything from the start of the text up to end is kept, so the
                                // lines before the last kept line stay whole.
                                sticker.text = text.subSequence(0, end) + "\u2026";
                            }
                        }
                    }

                    // The layout is rebuilt with the final size and the sticker's own alignment,
                    // which is centre, so the drawn text matches the size that was measured.
                    sticker.textPaint.setTextSize(targetSize);
                    sticker.staticLayout = new StaticLayout(sticker.text, sticker.textPaint, sticker.textRect.width(), sticker.alignment, sticker.lineSpacingMultiplier, 0f, true);
                }
            }

            // The colour is set whether or not fitting ran.
            sticker.textPaint.setColor(color.element);
            try {
                StickerView stickerView = activity.getStickerView();
                // The sticker is added at once when the view has been laid out, and otherwise
                // posted to the view. A Resources.NotFoundException is caught.
                if (ViewCompat.isLaidOut(stickerView)) {
                    stickerView.addStickerImmediately(sticker, 1);
                } else {
                    stickerView.post(new StickerView.AddStickerTask(stickerView, sticker));
                }
                // Invalidates the view so it redraws with the new sticker.
                activity.getStickerView().invalidate();
            } catch (Resources.NotFoundException e) {
            }
        } else {
            Toast.makeText(activity, "Please type something.", Toast.LENGTH_SHORT).show();
        }

    }
}
