/*
 * Draws a rotating arc whose ends are trim fractions of a turn, on a canvas turned by rotation. A
 * repeating linear ValueAnimator from 0 to 1 drives two listeners that share RingState:
 * RingUpdateListener calls updateColor and updateTrim on every frame. RingAnimatorListener copies
 * each cycle's end values into previousStart, previousEnd and previousRotation on every repeat.
 * start either runs a 666 ms pass that closes a visible arc, or resets and begins 1332 ms cycles;
 * stop zeroes everything.
 */
package app.spinner;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public final class SpinnerDrawable extends Drawable implements Animatable {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    /**
     * Eases the arc's growing and shrinking half-cycles in updateTrim, while the cycle itself
     * stays linear through linearInterpolator.
     */
    public static final androidx.interpolator.view.animation.FastOutSlowInInterpolator trimInterpolator = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
    public static final int[] defaultColors = new int[]{Color.BLACK};
    public float rotation;
    /**
     * Counts whole cycles since the animator last started, and is added to the fraction so
     * rotation keeps increasing across repeats.
     */
    public float rotationCount;
    public final RingState state;
    /**
     * start sets this when a visible arc remains. While it is true, updateTrim runs the collapse
     * path, and the next repeat clears it.
     */
    public boolean endPending;
    public ValueAnimator animator;

    public final void updateTrim(float fraction, RingState ring, boolean force) {
        float rotationStart;
        float value;
        // Collapse path: the tail moves to 0.01 short of the fixed head, and rotationOffset rises
        // to floor(previousRotation / 0.8) + 1. For a previousRotation of 0.21, that gives 0 + 1 =
        // 1.
        if (this.endPending) {
            this.updateColor(fraction, ring);
            value = (float)(Math.floor((double)(ring.previousRotation / 0.8F)) + 1.0D);
            ring.trimStart = ring.previousStart + (ring.previousEnd - 0.01F - ring.previousStart) * fraction;
            ring.trimEnd = ring.previousEnd;
            rotationStart = ring.previousRotation;
            ring.rotationOffset = (value - ring.previousRotation) * fraction + rotationStart;
        } else if (fraction != 1.0F || force) {
            rotationStart = ring.previousRotation;
            // First half: the tail stays at previousStart while the head grows from 0.01 to 0.8 of
            // a turn ahead of it, eased by trimInterpolator.
            if (fraction < 0.5F) {
                value = ring.previousStart;
                float end = trimInterpolator.getInterpolation(fraction / 0.5F) * 0.79F + 0.01F + value;
                ring.trimStart = value;
                ring.trimEnd = end;
                // rotationOffset gains about 0.21 of a turn per cycle, and rotation adds 216
                // degrees per cycle across repeats. For example, fraction 0.25 with rotationCount
                // 2 gives 486 degrees.
                ring.rotationOffset = rotationStart + fraction * 0.20999998F;
                this.rotation = 216.0F * (fraction + this.rotationCount);
            } else {
                // Second half: the head holds at previousStart + 0.79 while the tail closes from
                // 0.8 behind it to 0.01 behind it, so at fraction 1 trimStart is previousStart +
                // 0.78.
                value = ring.previousStart + 0.79F;
                float start = value - ((1.0F - trimInterpolator.getInterpolation((fraction - 0.5F) / 0.5F)) * 0.79F + 0.01F);
                ring.trimStart = start;
                ring.trimEnd = value;
                ring.rotationOffset = rotationStart + fraction * 0.20999998F;
                this.rotation = 216.0F * (fraction + this.rotationCount);
            }
        }

    }

    public final void updateColor(float fraction, RingState ring) {
        // Only the last quarter blends towards the next color, so fraction 0.875 blends halfway.
        // With the single default color both ends are the same, so the color does not change.
        if (fraction > 0.75F) {
            ring.currentColor = this.evaluateColorChange((fraction - 0.75F) / 0.25F, ring.colors[ring.colorIndex], ring.colors[(ring.colorIndex + 1) % ring.colors.length]);
        } else {
            ring.currentColor = ring.colors[ring.colorIndex];
        }

    }

    // Blends each ARGB channel from the start color towards the end color.
    private int evaluateColorChange(float fraction, int startColor, int endColor) {
        int startA = startColor >> 24 & 255;
        int startR = startColor >> 16 & 255;
        int startG = startColor >> 8 & 255;
        int startB = startColor & 255;
        // Each channel is start + (int)((end - start) * fraction), truncated and then shifted into
        // place. Black to white at 0.5 gives 0xFF7F7F7F.
        return startA + (int)((float)((endColor >> 24 & 255) - startA) * fraction) << 24
                | startR + (int)((float)((endColor >> 16 & 255) - startR) * fraction) << 16
                | startG + (int)((float)((endColor >> 8 & 255) - startG) * fraction) << 8
                | startB + (int)(fraction * (float)((endColor & 255) - startB));
    }

    public SpinnerDrawable(Context context) {
        this.state = new RingState();
        context.getResources();
        this.state.colors = defaultColors;
        this.state.setColorIndex(0);
        // strokeWidth drives the geometry in draw and arcPaint's stroke width drives the painting,
        // so the two are set together; 2.5 replaces RingState's default of 5.
        this.state.strokeWidth = 2.5F;
        this.state.arcPaint.setStrokeWidth(2.5F);
        this.invalidateSelf();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        valueAnimator.addUpdateListener(new RingUpdateListener(this, this.state));
        // A repeat count of -1 repeats forever and mode 1 restarts from 0, so every cycle begins
        // at fraction 0 and onAnimationRepeat fires between cycles.
        valueAnimator.setRepeatCount(-1);
        valueAnimator.setRepeatMode(1);
        valueAnimator.setInterpolator(linearInterpolator);
        valueAnimator.addListener(new RingAnimatorListener(this, this.state));
        this.animator = valueAnimator;
    }

    public final void draw(Canvas canvas) {
        Rect bounds = this.getBounds();
        canvas.save();
        canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
        float radius = this.state.strokeWidth / 2.0F + this.state.radiusOffset;
        // radiusOffset is 0 unless set, so this branch normally fits the stroke inside the bounds.
        // With the arrow term at 0, 48 by 48 bounds and a stroke of 2.5 give 24 - 1.25 = 22.75.
        if (this.state.radiusOffset <= 0.0F) {
            radius = Math.min((float)bounds.width(), (float)bounds.height()) / 2.0F - Math.max(0f * this.state.arrowSize / 2.0F, this.state.strokeWidth / 2.0F);
        }

        this.state.arcBounds.set((float)bounds.centerX() - radius, (float)bounds.centerY() - radius, (float)bounds.centerX() + radius, (float)bounds.centerY() + radius);
        // Angles are fractions of a turn times 360. For example, trimStart 0.2, trimEnd 0.6 and
        // rotationOffset 0.1 give a start of 108 degrees and a sweep of 144 degrees.
        float startAngle = (this.state.trimStart + this.state.rotationOffset) * 360.0F;
        float sweepAngle = (this.state.trimEnd + this.state.rotationOffset) * 360.0F - startAngle;
        this.state.arcPaint.setColor(this.state.currentColor);
        // setAlpha must come after setColor, because setColor also replaces the paint's alpha with
        // the color's own alpha.
        this.state.arcPaint.setAlpha(this.state.alpha);
        float inset = this.state.strokeWidth / 2.0F;
        // arcBounds is shared state, so the half-stroke inset used for the circle is undone before
        // drawArc and the arrow use it. circlePaint is transparent by default.
        this.state.arcBounds.inset(inset, inset);
        canvas.drawCircle(this.state.arcBounds.centerX(), this.state.arcBounds.centerY(), this.state.arcBounds.width() / 2.0F, this.state.circlePaint);
        inset = -inset;
        this.state.arcBounds.inset(inset, inset);
        canvas.drawArc(this.state.arcBounds, startAngle, sweepAngle, false, this.state.arcPaint);
        if (this.state.showArrow) {
            if (this.state.arrowPath == null) {
                this.state.arrowPath = new Path();
                this.state.arrowPath.setFillType(Path.FillType.EVEN_ODD);
            } else {
                this.state.arrowPath.reset();
            }

            float arrowRadius = Math.min(this.state.arcBounds.width(), this.state.arcBounds.height()) / 2.0F;
            float arrowInset = 0f * this.state.arrowSize / 2.0F;
            this.state.arrowPath.moveTo(0.0F, 0.0F);
            this.state.arrowPath.lineTo(0f * this.state.arrowSize, 0.0F);
            this.state.arrowPath.lineTo(0f * this.state.arrowSize / 2.0F, 0f * this.state.arrowSize);
            this.state.arrowPath.offset(this.state.arcBounds.centerX() + arrowRadius - arrowInset, this.state.arcBounds.centerY() + this.state.strokeWidth / 2.0F);
            this.state.arrowPath.close();
            this.state.arrowPaint.setColor(this.state.currentColor);
            this.state.arrowPaint.setAlpha(this.state.alpha);
            // The inner save and restore keep the rotation to the arc's end angle limited to the
            // arrow.
            canvas.save();
            canvas.rotate(startAngle + sweepAngle, this.state.arcBounds.centerX(), this.state.arcBounds.centerY());
            canvas.drawPath(this.state.arrowPath, this.state.arrowPaint);
            canvas.restore();
        }

        canvas.restore();
    }

    public final void setAlpha(int alpha) {
        this.state.alpha = alpha;
        this.invalidateSelf();
    }

    public final void setColorFilter(ColorFilter colorFilter) {
        this.state.arcPaint.setColorFilter(colorFilter);
        this.invalidateSelf();
    }

    public final int getOpacity() {
        return -3;
    }

    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    public final void start() {
        // Cancelling first freezes the trim values, so the previous snapshot matches what is on
        // screen.
        this.animator.cancel();
        this.state.previousStart = this.state.trimStart;
        this.state.previousEnd = this.state.trimEnd;
        this.state.previousRotation = this.state.rotationOffset;
        // previousStart was just copied from trimStart, so this tests whether a visible arc
        // exists. If it does, a 666 ms collapse runs before the normal 1332 ms cycles.
        if (this.state.trimEnd != this.state.previousStart) {
            this.endPending = true;
            this.animator.setDuration(666L);
            this.animator.start();
        } else {
            this.state.setColorIndex(0);
            this.state.previousStart = 0.0F;
            this.state.previousEnd = 0.0F;
            this.state.previousRotation = 0.0F;
            this.state.trimStart = 0.0F;
            this.state.trimEnd = 0.0F;
            this.state.rotationOffset = 0.0F;
            this.animator.setDuration(1332L);
            this.animator.start();
        }

    }

    public final void stop() {
        // Resets trims, rotation and color to their starting values. rotationCount is left alone;
        // onAnimationStart resets it on the next start.
        this.animator.cancel();
        this.rotation = 0.0F;
        RingState ring = this.state;
        if (ring.showArrow) {
            this.state.showArrow = false;
        }

        this.state.setColorIndex(0);
        this.state.previousStart = 0.0F;
        this.state.previousEnd = 0.0F;
        this.state.previousRotation = 0.0F;
        this.state.trimStart = 0.0F;
        this.state.trimEnd = 0.0F;
        this.state.rotationOffset = 0.0F;
        this.invalidateSelf();
    }

    public final int getAlpha() {
        return this.state.alpha;
    }

    /**
     * Mutable ring state shared by the drawable and both listeners. Trim and rotation values are
     * fractions of a turn, and the previous fields hold the values at the start of the current
     * cycle.
     */
    public static final class RingState {
        public final RectF arcBounds = new RectF();
        public final Paint arcPaint = new Paint();
        public final Paint arrowPaint = new Paint();
        public final Paint circlePaint = new Paint();
        public float rotationOffset = 0.0F;
        public float previousStart;
        public float previousEnd;
        public float previousRotation;
        public int[] colors;
        public int colorIndex;
        public int currentColor;
        public float arrowSize = 1.0F;
        public float trimStart = 0.0F;
        public float trimEnd = 0.0F;
        public float radiusOffset;
        public float strokeWidth = 5.0F;
        public int alpha = 255;
        public Path arrowPath;
        public boolean showArrow;

        /**
         * colors must be non-null and index must fall inside it, which is why the constructor
         * assigns colors before calling this.
         */
        public final void setColorIndex(int index) {
            this.colorIndex = index;
            this.currentColor = this.colors[this.colorIndex];
        }

        public RingState() {
            this.arcPaint.setStrokeCap(Paint.Cap.SQUARE);
            this.arcPaint.setAntiAlias(true);
            this.arcPaint.setStyle(Paint.Style.STROKE);
            this.arrowPaint.setStyle(Paint.Style.FILL);
            this.arrowPaint.setAntiAlias(true);
            this.circlePaint.setColor(0);
        }
    }
}
