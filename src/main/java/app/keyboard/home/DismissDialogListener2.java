package app.keyboard.home;

import android.content.DialogInterface;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.TextOnImageActivity;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
   /**
    * Holds no state, so one shared instance serves every dialog. The click only dismisses it.
    */
   public static final DismissDialogListener2 INSTANCE = new DismissDialogListener2();

   public final void onClick(DialogInterface dialog, int which) {
      int flag = TextOnImageActivity.DEFAULT_FLAG;
      dialog.dismiss();
   }
}
