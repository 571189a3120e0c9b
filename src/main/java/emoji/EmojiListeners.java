package emoji;

import emojimodel.Emoji;

/** The listener EmojiPopup tells which emoji was tapped. */
public final class EmojiListeners {

    public interface OnEmojiClickListener {
        void onEmojiClick(Emoji emoji);
    }
}
