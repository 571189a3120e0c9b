/*
 * A PopupWindow holding a vertical LinearLayout: an 8-column GridView of emoji above an ABC row.
 * The grid's adapter and its click handler share one list of strings, so a grid position maps
 * straight to its emoji. A tap builds an Emoji and hands it to onEmojiClickListener if one is set.
 * The popup's size is left to setSize, which EmojiLayoutListener calls.
 */
package emoji;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import emojimodel.Emoji;

/**
 * A grid of emoji over the keyboard (the anchor view). A tap hands the emoji to
 * onEmojiClickListener; the ABC key closes the panel and brings the letters back.
 */
public class EmojiPopup extends PopupWindow {
    public View anchorView;
    public EmojiListeners.OnEmojiClickListener onEmojiClickListener;
    public OnShowListener onShowListener;
    public OnHideListener onHideListener;

    public interface OnShowListener {
    }

    public interface OnHideListener {
    }

    public EmojiPopup(View anchorView, Context context) {
        super(context);
        this.anchorView = anchorView;
        List<String> emojis = new ArrayList<>();
        // The inclusive range holds 80 code points. Each becomes a two-char surrogate pair through
        // toChars, which makes 10 rows of 8.
        for (int codePoint = 0x1F600; codePoint <= 0x1F64F; codePoint++) {
            emojis.add(new String(Character.toChars(codePoint)));
        }
        GridView grid = new GridView(context);
        grid.setNumColumns(8);
        grid.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, emojis));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (onEmojiClickListener != null) {
                // Without a listener the tap does nothing.
                onEmojiClickListener.onEmojiClick(new Emoji(emojis.get(position)));
            }
        });
        TextView abc = new TextView(context);
        abc.setText("ABC");
        abc.setGravity(Gravity.CENTER);
        abc.setTextColor(Color.WHITE);
        abc.setPadding(0, 24, 0, 24);
        // ABC only dismisses the popup.
        abc.setOnClickListener(view -> dismiss());
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.rgb(0x26, 0x32, 0x38));
        // A height of 0 with weight 1 gives the grid all the height the ABC row leaves, so the row
        // always stays visible.
        content.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        content.addView(abc, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(content);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Marks the popup as not needing the input method, so it can be placed over the keyboard
        // area.
        setInputMethodMode(INPUT_METHOD_NOT_NEEDED);
    }

    /**
     * Only stores the size for the next show. A popup that is already showing changes size through
     * update.
     */
    public void setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
    }
}
