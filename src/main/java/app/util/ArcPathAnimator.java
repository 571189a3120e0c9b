/*
 * Resets the path builder and then draws one line to an end point that moves along the x axis as
 * progress times scale grows.
 */
package app.util;

public final class ArcPathAnimator extends com.bumptech.glide.manager.b_2 {
    public ArcPathAnimator() {
        super(10);
    }

    @Override
    public final void b(ShapePathBuilder pathBuilder, float progress, float scale) {
        pathBuilder.reset(scale * progress, 180.0F, 90.0F);
        // sin(90°) is 1 and sin(0°) is 0, so the end point is (scale × progress, 0); for example,
        // scale 2 and progress 0.5 give (1, 0).
        double sin = Math.sin(Math.toRadians(90.0F));
        double scaleValue = scale;
        double progressValue = progress;
        pathBuilder.lineTo((float) (sin * scaleValue * progressValue), (float) (Math.sin(Math.toRadians(0.0F)) * scaleValue * progressValue));
    }
}
