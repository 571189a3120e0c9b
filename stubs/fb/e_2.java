package fb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Stand-in for the sticker library's TextSticker (not served), under the name the code uses: a
 * text box (B) drawn with paint C as layout E, aligned F, holding text G, sized between H and I.
 */
public class e_2 {
    public final Rect B;
    public final TextPaint C = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    public StaticLayout E;
    public Layout.Alignment F = Layout.Alignment.ALIGN_CENTER;
    public String G;
    public float H;
    public float I;
    public float J = 1.0f;

    public e_2(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        B = new Rect(0, 0, (int) (300 * density), (int) (100 * density));
        H = 32 * density;
        I = 8 * density;
        C.setTextSize(H);
    }

    /** The height the text takes at the given width and size. */
    public int m(CharSequence text, int width, float size) {
        TextPaint paint = new TextPaint(C);
        paint.setTextSize(size);
        return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, J, 0f, true).getHeight();
    }

    /** Draws the text with its box's top-left corner at (left, top). */
    public void draw(Canvas canvas, float left, float top) {
        if (E == null) {
            E = new StaticLayout(G, C, B.width(), F, J, 0f, true);
        }
        canvas.save();
        canvas.translate(left, top + (B.height() - E.getHeight()) / 2f);
        E.draw(canvas);
        canvas.restore();
    }
}
