package app.keyboard.home;

import android.widget.EditText;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.TextOnImageActivity;

public final class TextColorPickListener implements db.d_2 {
   public final tb.p editTextHolder;
   public final tb.o_2 colorHolder;

   public TextColorPickListener(tb.p editTextHolder, tb.o_2 colorHolder) {
      this.editTextHolder = editTextHolder;
      this.colorHolder = colorHolder;
   }

   /**
    * Shows the picked colour in the edit text and keeps it in colorRef.r, so a later reader of
    * that holder sees the same colour.
    */
   public final void a(int color) {
      tb.p editText = this.editTextHolder;
      tb.o_2 colorRef = this.colorHolder;
      int flag = TextOnImageActivity.DEFAULT_FLAG;
      ((EditText)editText.r).setTextColor(color);
      colorRef.r = color;
   }
}
