package app.keyboard.home;

import android.widget.EditText;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.TextOnImageActivity;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import kotlin.jvm.internal.Ref;

public final class TextColorPickListener implements ColorSeekBar.OnColorChangeListener {
   public final Ref.ObjectRef editTextHolder;
   public final Ref.IntRef colorHolder;

   public TextColorPickListener(Ref.ObjectRef editTextHolder, Ref.IntRef colorHolder) {
      this.editTextHolder = editTextHolder;
      this.colorHolder = colorHolder;
   }

   /**
    * Shows the picked colour in the edit text and keeps it in colorHolder.element, so a later reader of
    * that holder sees the same colour.
    */
   public final void onColorChangeListener(int color) {
      ((EditText)editTextHolder.element).setTextColor(color);
      colorHolder.element = color;
   }
}
