/*
 * Checks how the spinner draws and animates. Drawing turns the trim and rotation state into one
 * arc inside the bounds. The animator grows the arc over a 1332 ms cycle and blends between the
 * given colors. When start() finds a visible arc, it first collapses it in a 666 ms run. The
 * animator's listener then restores the full cycle, advances the color and counts rotations, and
 * stop() resets the state.
 */
package app.spinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpinnerDrawableTest {
    private final SpinnerDrawable spinner = new SpinnerDrawable(RuntimeEnvironment.getApplication());

    @Test
    public void drawsTheTrimmedArcInsideTheBounds() {
        float[] arc = new float[6];
        Canvas canvas = new Canvas() {
            @Override
            public void drawArc(RectF oval, float start, float sweep, boolean useCenter, Paint paint) {
                arc[0] = oval.left;
                arc[1] = oval.top;
                arc[2] = oval.right;
                arc[3] = start;
                arc[4] = sweep;
                arc[5] = paint.getAlpha();
            }
        };
        spinner.setBounds(0, 0, 100, 80);
        spinner.state.trimStart = 0.1F;
        spinner.state.trimEnd = 0.35F;
        spinner.state.rotationOffset = 0.2F;
        spinner.setAlpha(128);
        spinner.draw(canvas);
        // The oval is a 77.5-wide square centred in the 100 by 80 bounds: left 11.25, right 88.75,
        // top 1.25.
        assertEquals(11.25F, arc[0], 1e-4);
        assertEquals(1.25F, arc[1], 1e-4);
        assertEquals(88.75F, arc[2], 1e-4);
        // (trimStart 0.1 + rotationOffset 0.2) × 360 = 108°, and the sweep is (0.35 − 0.1) × 360 =
        // 90°.
        assertEquals(108F, arc[3], 1e-3);
        assertEquals(90F, arc[4], 1e-3);
        assertEquals(128F, arc[5], 0);
    }

    @Test
    public void growsTheArcThenCollapsesAVisibleOneBeforeRestarting() {
        spinner.state.colors = new int[] {Color.RED, Color.BLUE};
        spinner.start();
        assertTrue(spinner.isRunning());
        assertEquals(1332L, spinner.animator.getDuration());
        // A quarter of the cycle keeps the start pinned at 0, while the end has grown to the
        // interpolated value at 0.5 and the rotation reads 54°.
        spinner.animator.setCurrentFraction(0.25F);
        assertEquals(0F, spinner.state.trimStart, 0);
        float grown = 0.79F * SpinnerDrawable.trimInterpolator.getInterpolation(0.5F) + 0.01F;
        assertEquals(grown, spinner.state.trimEnd, 1e-5);
        assertEquals(54F, spinner.rotation, 1e-3);
        spinner.animator.setCurrentFraction(0.875F);
        // Near the cycle's end, the color is blended about halfway from red toward blue.
        assertEquals(Color.rgb(128, 0, 127), spinner.state.currentColor);

        // The arc is visible, so start() first collapses it in half a cycle.
        spinner.state.rotationOffset = 0.2F;
        spinner.start();
        assertTrue(spinner.endPending);
        // The collapse run lasts half of the 1332 ms cycle.
        assertEquals(666L, spinner.animator.getDuration());
        float start = spinner.state.previousStart;
        float end = spinner.state.previousEnd;
        spinner.animator.setCurrentFraction(0.5F);
        // Halfway through the collapse, the start has moved half the distance from its previous
        // value toward the previous end minus 0.01.
        assertEquals(start + (end - 0.01F - start) * 0.5F, spinner.state.trimStart, 1e-5);
        assertEquals(0.6F, spinner.state.rotationOffset, 1e-5);

        // The animator's own listener ends the collapse run and then counts rotations.
        Animator.AnimatorListener ring = spinner.animator.getListeners().get(0);
        // The first repeat only ends the collapse: the duration returns to 1332, the color moves
        // to index 1, and no rotation is counted.
        ring.onAnimationRepeat(spinner.animator);
        assertFalse(spinner.endPending);
        assertEquals(1332L, spinner.animator.getDuration());
        assertEquals(1, spinner.state.colorIndex);
        assertEquals(0F, spinner.rotationCount, 0);
        ring.onAnimationRepeat(spinner.animator);
        assertEquals(1F, spinner.rotationCount, 0);
        // With two colors, the index wraps from 1 back to 0 as the first rotation is counted.
        assertEquals(0, spinner.state.colorIndex);

        spinner.stop();
        assertFalse(spinner.isRunning());
        assertEquals(0F, spinner.state.trimEnd, 0);
        assertEquals(Color.RED, spinner.state.currentColor);
    }
}
