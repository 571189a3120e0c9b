/*
 * Keyboard subclass that builds each key as a CustomKey. While the layout XML is parsed, it
 * remembers the key whose first code is 10 (newline) as the enter key. setImeOptions later
 * relabels that key from an editor's imeOptions, and it does nothing if the layout had no such
 * key.
 */
package app.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;
import android.view.inputmethod.EditorInfo;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.R;

public final class CustomKeyboard extends Keyboard {
    public CustomKey enterKey;

    @Override
    public final Key createKeyFromXml(Resources resources, Row row, int x, int y, XmlResourceParser xmlResourceParser) {
        CustomKey customKey = new CustomKey(resources, row, x, y, xmlResourceParser);
        // If several keys carry code 10, the one parsed last becomes the enter key.
        if (customKey.codes[0] == 10) {
            this.enterKey = customKey;
        }
        return customKey;
    }

    public CustomKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }

    // Labels the Enter key with the editor's action: Go, Next, Search, Send or Done.
    public final void setImeOptions(Resources resources, int imeOptions) {
        if (enterKey == null) {
            return;
        }
        // The mask also keeps IME_FLAG_NO_ENTER_ACTION, so a field that sets this flag matches no
        // action case and gets the default label; for example, IME_ACTION_SEARCH (3) with the flag
        // set gives 0x40000003, which falls to default.
        switch (imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
            case EditorInfo.IME_ACTION_GO:
                enterKey.label = resources.getText(R.string.label_go_key);
                break;
            case EditorInfo.IME_ACTION_NEXT:
                enterKey.label = resources.getText(R.string.label_next_key);
                break;
            case EditorInfo.IME_ACTION_SEARCH:
                enterKey.label = resources.getText(R.string.label_search_key);
                break;
            case EditorInfo.IME_ACTION_SEND:
                enterKey.label = resources.getText(R.string.label_send_key);
                break;
            case EditorInfo.IME_ACTION_DONE:
                enterKey.label = resources.getText(R.string.label_done_key);
                break;
            default:
                enterKey.label = resources.getText(R.string.label_enter_key);
                break;
        }
    }

    public static final class CustomKey extends Keyboard.Key {
        @Override
        public final boolean isInside(int x, int y) {
            // Keys with code KEYCODE_CANCEL test the touch point 10 pixels higher
            if (codes[0] == KEYCODE_CANCEL) {
                // Lowering y lets a touch just below the key still count as inside it, while a
                // touch near its top edge may fall outside.
                y -= 10;
            }
            return super.isInside(x, y);
        }

        public CustomKey(Resources resources, Row row, int x, int y, XmlResourceParser xmlResourceParser) {
            super(resources, row, x, y, xmlResourceParser);
        }
    }
}
