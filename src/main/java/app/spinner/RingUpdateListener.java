/*
 * Applies each animated value, which runs from 0 to 1 over a cycle, to the ring's color and trim,
 * then invalidates the drawable so the next draw uses the new state.
 */
package app.spinner;

import android.animation.ValueAnimator;

import app.spinner.SpinnerDrawable.RingState;

public final class RingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RingState state;
    public final SpinnerDrawable spinner;

    public RingUpdateListener(SpinnerDrawable spinner, RingState state) {
        this.spinner = spinner;
        this.state = state;
    }

    public final void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float)animator.getAnimatedValue();
        this.spinner.updateColor(value, this.state);
        this.spinner.updateTrim(value, this.state, false);
        this.spinner.invalidateSelf();
    }
}
