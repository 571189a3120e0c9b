package com.app.keyboard.urdu.urduenglishvoicekeyboard.KeyboardMainClass;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import app.keyboard.CustomKeyboard;

/**
 * The keyboard view at the root of the input layouts. The service paints the theme background on
 * it; the layouts give the keys their borders and text colour. It only shows CustomKeyboards.
 */
public class BackGroundKeyboardViewActivity extends KeyboardView {

    public BackGroundKeyboardViewActivity(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public CustomKeyboard getKeyboard() {
        return (CustomKeyboard) super.getKeyboard();
    }
}
