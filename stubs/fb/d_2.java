package fb;

import com.xiaopo.flying.sticker.StickerView;

/** Stand-in for the sticker library's deferred add: puts the sticker at the centre once run. */
public final class d_2 implements Runnable {
    private final StickerView stickerView;
    private final e_2 sticker;

    public d_2(StickerView stickerView, e_2 sticker) {
        this.stickerView = stickerView;
        this.sticker = sticker;
    }

    @Override
    public void run() {
        stickerView.a(sticker, 1);
    }
}
