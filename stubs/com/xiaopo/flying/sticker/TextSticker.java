package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Stand-in for the sticker library's TextSticker (not served): a text box drawn with textPaint
 * as staticLayout, sized between maxTextSizePixels and minTextSizePixels.
 */
public class TextSticker {
    public final Rect textRect;
    public final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    public StaticLayout staticLayout;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    public String text;
    public float maxTextSizePixels;
    public float minTextSizePixels;
    public float lineSpacingMultiplier = 1.0f;

    public TextSticker(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        textRect = new Rect(0, 0, (int) (300 * density), (int) (100 * density));
        maxTextSizePixels = 32 * density;
        minTextSizePixels = 8 * density;
        textPaint.setTextSize(maxTextSizePixels);
    }

    /** The height the text takes at the given width and size. */
    public int getTextHeightPixels(CharSequence source, int availableWidthPixels, float textSizePixels) {
        TextPaint paint = new TextPaint(textPaint);
        paint.setTextSize(textSizePixels);
        return new StaticLayout(source, paint, availableWidthPixels, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, 0f, true).getHeight();
    }

    /** Draws the text with its box's top-left corner at (left, top). */
    public void draw(Canvas canvas, float left, float top) {
        if (staticLayout == null) {
            staticLayout = new StaticLayout(text, textPaint, textRect.width(), alignment, lineSpacingMultiplier, 0f, true);
        }
        canvas.save();
        canvas.translate(left, top + (textRect.height() - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
        canvas.restore();
    }
}
