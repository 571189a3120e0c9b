package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import fb.e_2;

/**
 * Stand-in for the sticker library's StickerView (not served): a FrameLayout that draws its
 * children (the image) and then its text stickers over them, so a capture holds both. O is the
 * locked flag.
 */
public class StickerView extends FrameLayout {
    public boolean O;
    private final List<e_2> stickers = new ArrayList<>();

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Adds a sticker at once; position 1 is the centre, the only position the app uses. */
    public void a(e_2 sticker, int position) {
        stickers.add(sticker);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (e_2 sticker : stickers) {
            sticker.draw(canvas, (getWidth() - sticker.B.width()) / 2f, (getHeight() - sticker.B.height()) / 2f);
        }
    }
}
