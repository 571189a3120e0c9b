/*
 * Applies the Montserrat-Bold.ttf asset font, loading it once into the static TypefaceCache map
 * and reusing the cached Typeface for every later instance.
 */
package com.app.keyboard.urdu.urduenglishvoicekeyboard;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.keyboard.home.TypefaceCache;

import java.util.HashMap;

public final class font_montessori_bold_text extends AppCompatTextView {
    public font_montessori_bold_text(Context context, AttributeSet attrs) {
        super(context, attrs);
        HashMap<String, Typeface> map = TypefaceCache.typefaces;
        Typeface typeface = map.get("Montserrat-Bold.ttf");
        if (typeface == null) {
            try {
                AssetManager assets = context.getAssets();
                typeface = Typeface.createFromAsset(assets, "Montserrat-Bold.ttf");
                map.put("Montserrat-Bold.ttf", typeface);
            } catch (Exception e) {
                setTypeface(typeface);
                return;
            }
        }
        setTypeface(typeface);
    }
}
