package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the sticker library's StickerView (not served): a FrameLayout that draws its
 * children (the image) and then its text stickers over them, so a capture holds both.
 */
public class StickerView extends FrameLayout {
    public boolean locked;
    private final List<TextSticker> stickers = new ArrayList<>();

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Adds a sticker at once; position 1 is the centre, the only position the app uses. */
    public void addStickerImmediately(TextSticker sticker, int position) {
        stickers.add(sticker);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (TextSticker sticker : stickers) {
            sticker.draw(canvas, (getWidth() - sticker.textRect.width()) / 2f, (getHeight() - sticker.textRect.height()) / 2f);
        }
    }

    /** Adds a sticker at the centre once run, for a view not yet laid out. */
    public static final class AddStickerTask implements Runnable {
        private final StickerView stickerView;
        private final TextSticker sticker;

        public AddStickerTask(StickerView stickerView, TextSticker sticker) {
            this.stickerView = stickerView;
            this.sticker = sticker;
        }

        @Override
        public void run() {
            stickerView.addStickerImmediately(sticker, 1);
        }
    }
}
