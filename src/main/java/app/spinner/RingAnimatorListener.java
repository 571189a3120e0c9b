/*
 * Handles the spinner's cycle boundaries. Each repeat of the ValueAnimator commits the finished
 * cycle's trim and rotation as the next cycle's starting point and moves to the next color. After
 * a finishing run started with endPending, it restarts the animator with a 1332 ms cycle;
 * otherwise it increments rotationCount so the rotation keeps growing.
 */
package app.spinner;

import android.animation.Animator;

import app.spinner.SpinnerDrawable.RingState;

public final class RingAnimatorListener implements Animator.AnimatorListener {
    public final RingState state;
    public final SpinnerDrawable spinner;

    public RingAnimatorListener(SpinnerDrawable spinner, RingState state) {
        this.spinner = spinner;
        this.state = state;
    }

    public final void onAnimationStart(Animator animator) {
        // Also runs for the restart inside onAnimationRepeat, so rotation starts again from 216
        // times the fraction.
        this.spinner.rotationCount = 0.0F;
    }

    public final void onAnimationEnd(Animator animator) {
    }

    public final void onAnimationCancel(Animator animator) {
    }

    public final void onAnimationRepeat(Animator animator) {
        // The call is forced because updateTrim ignores an unforced fraction of 1. This puts the
        // end-of-cycle values in place before they are copied; for example, trimStart becomes
        // previousStart + 0.78.
        this.spinner.updateTrim(1.0F, this.state, true);
        this.state.previousStart = this.state.trimStart;
        this.state.previousEnd = this.state.trimEnd;
        this.state.previousRotation = this.state.rotationOffset;
        this.state.setColorIndex((this.state.colorIndex + 1) % this.state.colors.length);
        if (this.spinner.endPending) {
            this.spinner.endPending = false;
            animator.cancel();
            animator.setDuration(1332L);
            animator.start();
            if (this.state.showArrow) {
                this.state.showArrow = false;
            }
        } else {
            this.spinner.rotationCount += 1.0F;
        }
    }
}
