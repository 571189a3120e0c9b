package app.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

public final class CustomKeyboard extends Keyboard {
    public CustomKey enterKey;

    @Override
    public final Key createKeyFromXml(Resources resources, Row row, int i, int i2, XmlResourceParser xmlResourceParser) {
        CustomKey customKey = new CustomKey(resources, row, i, i2, xmlResourceParser);
        // If several keys have the code 10, the last one created becomes enterKey.
        if (customKey.codes[0] == 10) {
            this.enterKey = customKey;
        }
        return customKey;
    }

    public CustomKeyboard(Context context, int i) {
        super(context, i);
    }

    public static final class CustomKey extends Keyboard.Key {
        @Override
        public final boolean isInside(int i, int i2) {
            // Keys with code -3 test the touch point 10 pixels higher
            if (codes[0] == -3) {
                // Moving the test point up means touches up to 10 px below the key count as hits,
                // and the top 10 px of the key no longer do.
                i2 -= 10;
            }
            return super.isInside(i, i2);
        }

        public CustomKey(Resources resources, Row row, int i, int i2, XmlResourceParser xmlResourceParser) {
            super(resources, row, i, i2, xmlResourceParser);
        }
    }
}
