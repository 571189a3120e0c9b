/*
 * Each layout pass of the watched tree copies the anchor's height into the popup's stored size,
 * and resizes the popup as well if it is already on screen.
 */
package emoji;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/** Keeps the emoji popup as tall as the keyboard it covers. */
public class EmojiLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EmojiPopup popup;

    public EmojiLayoutListener(EmojiPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        int height = popup.anchorView.getHeight();
        popup.setSize(ViewGroup.LayoutParams.MATCH_PARENT, height);
        if (popup.isShowing()) {
            // Passing -1 as the width keeps the popup's current width and changes only the height.
            popup.update(-1, height);
        }
    }
}
