/*
 * Draws a horizontally scrolling strip of up to 16 word suggestions. A tap or an upward drag picks
 * one, and a long press may offer to remove a word. drawCandidates lays out the items (offsets,
 * widths, total width and which item is under the touch) and paints them when given a canvas;
 * setSuggestions runs it without a canvas so layout exists before the first draw. Touches go first
 * to a gesture detector whose listener sets the shared scrolling flag and scroll target.
 * onTouchEvent then passes selectedIndex from the latest layout pass to the service's
 * pickSuggestion, and a long press sets pendingAction so the following release does not also pick
 * a word.
 */
package app.keyboard;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.KeyboardMainClass.KeyboardViewLatinCandidateView;
import com.app.keyboard.urdu.urduenglishvoicekeyboard.R;

import java.util.ArrayList;
import java.util.List;

public final class CandidateView extends View {

    public ArrayList suggestions;
    public boolean scrolling;
    public int lastIndex = -1;
    public int lastSelected = -1;
    /**
     * Last touch x in view coordinates, or -1 when no finger is down; drawCandidates adds the
     * scroll offset before hit-testing it.
     */
    public int touchX = -1;
    /**
     * Index of the item under the touch, set during layout; -1 means none, and it is reset after
     * each pick or release.
     */
    public int selectedIndex = -1;
    /**
     * Content width in pixels of all laid-out items, used as the scroll range and as the right
     * bound for manual scrolling.
     */
    public int totalWidth;
    public final GestureDetector gestureDetector;
    /**
     * Per-item width and left offset from the last layout; their length of 16 is why
     * drawCandidates lays out at most 16 items.
     */
    public final int[] itemWidths = new int[16];
    public final int[] itemOffsets = new int[16];
    public final int verticalPadding;
    public final Drawable selector;
    public Rect padding;
    public final Paint paint;
    /**
     * Non-null after a long press on a word; the next release clears it instead of picking a
     * suggestion.
     */
    public CharSequence pendingAction;
    public final int normalColor;
    public final int recommendedColor;
    public final int secondaryColor;
    public final int otherColor;
    public KeyboardViewLatinCandidateView service;
    /**
     * Scroll position that drawCandidates moves toward in 20-pixel steps, one step per draw.
     */
    public int targetScrollX;
    /**
     * Shared static list that clear() assigns as the current suggestions, so every emptied view
     * points at this one list.
     */
    public static final ArrayList cache = new ArrayList();

    public final class CandidateGestureListener extends GestureDetector.SimpleOnGestureListener {

        public final int touchSlopSquared;

        public CandidateGestureListener(int touchSlopSquared) {
            // Squared once here so onScroll can compare squared drag distances without a square
            // root; for example 10 becomes 100.
            this.touchSlopSquared = (touchSlopSquared * touchSlopSquared);
        }

        @Override
        public final boolean onDown(MotionEvent e) {
            // Returning false lets onTouchEvent still handle the down event itself.
            scrolling = false;
            return false;
        }

        @Override
        public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            if (!scrolling) {
                int distanceX2 = (int) (e2.getX() - e1.getX());
                int distanceY2 = (int) (e2.getY() - e1.getY());

                // Below the slop the drag is swallowed without scrolling; with slop 10, a move of
                // (6, 8) gives 36 + 64 = 100, which is not below 100, so scrolling starts.
                if ((distanceX2 * distanceX2) + (distanceY2 * distanceY2) < touchSlopSquared) {
                    return true;
                }
                scrolling = true;

            }
            int width = getWidth();
            scrolling = true;
            // distanceX is the change since the previous scroll event and is positive when the
            // finger moves left, so adding it makes the content follow the finger.
            int factor = (int) distanceX;
            int scrollX = CandidateView.this.getScrollX() + factor;
            if (scrollX < 0) {

                scrollX = 0;
            }
            // Moving past the right end undoes the whole step instead of clamping; width 300,
            // totalWidth 500, scrollX 190 and distanceX 20 give 210, and 510 > 500 puts it back at
            // 190.
            if (distanceX > 0.0f && width + scrollX > totalWidth) {
                scrollX -= factor;
            }

            // Keeping the target equal to the new position stops drawCandidates from animating
            // back toward an older target.
            targetScrollX = scrollX;
            scrollTo(scrollX, getScrollY());
            invalidate();
            return true;
        }

        @Override
        public final void onLongPress(MotionEvent me) {
            // selectedIndex comes from the last layout pass, so the long-pressed item is the one
            // under the finger.
            if (suggestions != null && suggestions.size() > 0 && selectedIndex >= 0) {
                // Set before the dictionary check, so even when no dialog appears, the release
                // that ends this press will not pick the word.
                pendingAction = "ShowingRemowWordFromDictionary";
                Object get = suggestions.get(selectedIndex);
                CharSequence suggestion = (CharSequence) get;

                KeyboardViewLatinCandidateView kb = service;
                String word = suggestion.toString();
                KeyboardViewLatinCandidateView kbv = kb;

                StringBuilder sb = new StringBuilder();
                sb.append('\'');
                sb.append(word);
                sb.append("'\n will be removed from user dictionary words.");
                String text = sb.toString();
                // The dialog is offered only for words present in the service's static
                // pendingWords collection.
                if (KeyboardViewLatinCandidateView.pendingWords.contains(word)) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(kbv);
                    LayoutInflater inflater = kbv.getLayoutInflater();

                    View dialogView = inflater.inflate(R.layout.remove_word_dialog, null);
                    dialogBuilder.setView(dialogView);

                    AlertDialog dialog = dialogBuilder.create();

                    dialogView.findViewById(R.id._cancel).setOnClickListener(new DismissListener(dialog));
                    dialogView.findViewById(R.id._remove).setOnClickListener(new DeleteWordListener(kbv, word, dialog));
                    ((TextView) dialogView.findViewById(R.id.remove_word)).setText(text);
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams lp = window.getAttributes();
                    // The dialog window takes the keyboard view's window token and the
                    // attached-dialog type so it is placed on that window; FLAG_ALT_FOCUSABLE_IM
                    // inverts how the dialog interacts with the input method.
                    lp.token = kbv.keyboardView.getWindowToken();
                    lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
                    lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(lp);
                    window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                    dialog.show();
                }
            }
        }
    }


    // Lays out the suggestions and, when a canvas is given, draws them.
    public final void drawCandidates(Canvas canvas) {
        // Reset first so a null suggestion list leaves a zero scroll range.
        totalWidth = 0;
        if (suggestions == null) {
            return;
        }
        // Background padding is read once and cached; only its top is used, as the selector's top
        // inset.
        if (padding == null) {
            padding = new Rect(0, 0, 0, 0);
            if (getBackground() != null) {
                getBackground().getPadding(padding);
            }
        }
        int x = 0;
        new ArrayList();
        ArrayList suggestions1 = suggestions;
        // Capped at 16 to fit itemWidths and itemOffsets.
        int size = Math.min(16, suggestions1.size());
        int height = getHeight();
        Rect bgPadding = padding;
        Paint paint2 = paint;
        // Touch and scroll state are copied once so the whole pass works from one consistent set.
        int touchX2 = touchX;
        int scrollX = getScrollX();
        boolean scrolled = scrolling;
        // Baseline that centres the text vertically, since ascent is negative; height 60, text
        // size 30 and ascent -28 give 15 + 28 = 43.
        int y = (int) ((((height - paint2.getTextSize()) / 2) * 1.0f) - paint2.ascent());
        int i = 0;
        while (true) {
            if (i >= size) {
                break;
            }

            String suggestion = (String) suggestions.get(i);
            float textWidth = paint.measureText(suggestion);
            // Each item gets 90 pixels beyond its text width, and the text is drawn 45 pixels in,
            // leaving equal 45-pixel margins on both sides.
            int wordWidth = ((int) textWidth) + (3 * 30);
            int height2 = height;

            int[] itemOffsets2 = itemOffsets;
            itemOffsets2[i] = x;
            int[] itemWidths2 = itemWidths;
            itemWidths2[i] = wordWidth;
            paint.setColor(normalColor);
            if (touchX2 != -1) {
                // Converts the view-relative touch to content coordinates; the hit range is
                // half-open, so a touch exactly on a boundary belongs to the right-hand item.
                int touchX3 = touchX2 + scrollX;
                if (touchX3 >= x && touchX3 < x + wordWidth && !scrolled) {
                    if (canvas != null) {
                        canvas.translate((float) x, 0.0f);
                        selector.setBounds(0, bgPadding.top, wordWidth, height2);
                        selector.draw(canvas);
                        canvas.translate(-((float) x), 0.0f);
                    }
                    // Set even on a pass without a canvas, and skipped while scrolling so a drag
                    // does not change the selection.
                    selectedIndex = i;
                }
            }
            if (canvas != null) {
                paint.setFakeBoldText(true);
                // The divider runs at the item's right edge, from half a text height above the
                // baseline to one pixel below it.
                int leftY2 = (int) (y - (paint.getTextSize() / 2f));
                paint.setColor(recommendedColor);
                canvas.drawText(suggestion, x + 45, y, paint);

                paint.setColor(otherColor);
                float rightX = (x + wordWidth) + 0.5f;
                canvas.drawLine(rightX, (float) leftY2, rightX, (float) (y + 1), paint);
                paint.setFakeBoldText(false);
            }
            x += wordWidth;
            i++;
            height = height2;
        }
        totalWidth = x;
        // Move towards the target scroll position in steps of 20 pixels.
        if (targetScrollX != getScrollX()) {
            int i2 = getScrollX();
            int target = targetScrollX;
            if (target > i2) {
                i2 += 20;
                // When the next step would reach or pass the target, the target itself is used and
                // requestLayout marks the end; from 0 toward 50 the positions are 20, 40, then 50.
                if (i2 < target) {
                    target = i2;
                } else {
                    requestLayout();
                }
            } else {
                i2 -= 20;
                if (i2 > target) {
                    target = i2;
                } else {
                    requestLayout();
                }
            }
            scrollTo(target, getScrollY());
            // Each invalidate brings another draw, which takes the next step until the target is
            // reached.
            invalidate();
        }
    }

    @Override
    public final int computeHorizontalScrollRange() {
        // Valid only after a layout pass, which setSuggestions forces at once.
        return totalWidth;
    }

    public final List<String> getSuggestions() {
        // May return the shared static cache list after clear().
        return suggestions;
    }

    public final void clear() {
        suggestions = cache;
        touchX = -1;
        selectedIndex = -1;
        invalidate();
    }

    // Shows the list from its start; computes the scroll range at once.
    public final void setSuggestions(List list, boolean completions, boolean typedWordValid) {
        clear();
        if (list != null) {
            // Copied so later changes to the caller's list do not affect the view; a null list
            // leaves the cleared empty list in place.
            suggestions = new ArrayList(list);
        }
        scrollTo(0, 0);
        targetScrollX = 0;
        // A layout pass without a canvas fills totalWidth and the item widths before the first
        // draw.
        drawCandidates(null);
        invalidate();
        requestLayout();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawCandidates(canvas);

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width takes whatever the parent allows, with 50 pixels as the desired size; height fits
        // one line of text plus the vertical padding and the selector's insets.
        int measuredWidth = resolveSize(50, widthMeasureSpec);
        Rect padding = new Rect();
        selector.getPadding(padding);
        setMeasuredDimension(measuredWidth, resolveSize(((int) paint.getTextSize()) + verticalPadding + padding.top + padding.bottom, heightMeasureSpec));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent me) {
        // Scroll gestures are consumed here; down events fall through because onDown returns
        // false.
        if (gestureDetector.onTouchEvent(me)) {
            return true;
        }
        int action = me.getAction();
        int x = (int) me.getX();
        int y = (int) me.getY();
        touchX = x;
        // The action codes are MotionEvent's: 0 is down, 1 is up and 2 is move; any other action
        // returns without a redraw.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    return true;
                }
                // Dragging out through the top edge picks the selected item at once, and clearing
                // selectedIndex stops the release from picking it again.
                if (y <= 0 && selectedIndex >= 0) {
                    int i = selectedIndex;
                    KeyboardViewLatinCandidateView latinCandidateView = service;
                    latinCandidateView.pickSuggestion(i);
                    selectedIndex = -1;
                }
            } else {
                if (!scrolling) {
                    // A release that ends a long press only clears the flag.
                    if (pendingAction != null) {
                        pendingAction = null;
                    } else if (selectedIndex >= 0) {
                        int i2 = selectedIndex;
                        KeyboardViewLatinCandidateView latinCandidateView2 = service;
                        latinCandidateView2.pickSuggestion(i2);
                    }
                }
                selectedIndex = -1;
                touchX = -1;
                invalidate();
                requestLayout();
                return true;
            }
        } else {
            // A new press resets scrolling so the next layout pass can select the touched item.
            scrolling = false;
        }
        // Redraw so drawCandidates recomputes selectedIndex from the new touchX.
        invalidate();
        return true;
    }

    public final void setService(KeyboardViewLatinCandidateView keyboardViewLatinCandidateView) {
        service = keyboardViewLatinCandidateView;
    }

    public CandidateView(Context context) {
        super(context);
        // The selector state marks it as enabled, focused and pressed so it draws as a highlight
        // behind the touched item.
        selector = context.getResources().getDrawable(android.R.drawable.list_selector_background);
        selector.setState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused, android.R.attr.state_window_focused, android.R.attr.state_pressed});
        Resources resources = context.getResources();
        setBackgroundColor(resources.getColor(R.color.candidate_background));
        normalColor = resources.getColor(R.color.candidate_normal);
        recommendedColor = resources.getColor(R.color.candidate_recommended);
        secondaryColor = resources.getColor(R.color.candidate_secondary_recommended);
        otherColor = resources.getColor(R.color.candidate_other);
        verticalPadding = resources.getDimensionPixelSize(R.dimen.candidate_vertical_padding);
        paint = new Paint();
        paint.setColor(normalColor);
        paint.setAntiAlias(true);
        paint.setTextSize((float) resources.getDimensionPixelSize(R.dimen.candidate_font_height));
        paint.setStrokeWidth(0.0f);
        // The minimum touchable width dimension also serves as the drag distance that must be
        // passed before scrolling starts.
        gestureDetector = new GestureDetector(new CandidateGestureListener((int) resources.getDimension(R.dimen.candidate_min_touchable_width)));
        setHorizontalFadingEdgeEnabled(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
    }
}
