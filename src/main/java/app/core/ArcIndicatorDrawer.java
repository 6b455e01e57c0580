/*
 * Prepares the canvas and the per-frame geometry for a circular track indicator before the arc is
 * painted, scaled by a progress factor f. It moves the origin to the indicator's centre, turns the
 * canvas so that angle zero points up, and stores direction, thickness, corner radius and radius
 * on the CircularArcDrawer that this object must be. While a show or hide animator is running, the
 * configured behaviour shifts the radius so the thinning track stays against one edge.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.Canvas;

public abstract class ArcIndicatorDrawer {
    public IndicatorAnimators animatorSet;
    public ArcSpec config;

    public final void draw(Canvas canvas, float f) {
        this.config.getClass();
        // The cast throws ClassCastException unless the instance is a CircularArcDrawer; all the
        // geometry below is written onto it.
        CircularArcDrawer drawer = (CircularArcDrawer) this;
        ArcSpec spec = drawer.config;
        // Half the size plus the inset puts the origin at the indicator's centre, and clipping to
        // plus or minus f3 keeps drawing inside that square.
        float f3 = (spec.indicatorSize / 2.0f) + spec.inset;
        canvas.translate(f3, f3);
        canvas.rotate(-90.0f);
        float f4 = -f3;
        canvas.clipRect(f4, f4, f3, f3);
        drawer.directionFactor = spec.direction == 0 ? 1 : -1;
        int i = spec.trackThickness;
        drawer.displayedThickness = i * f;
        drawer.displayedCornerRadius = spec.cornerRadius * f;
        // Radius of the track's centreline: size 40 with thickness 4 gives 18.
        drawer.adjustedRadius = (spec.indicatorSize - i) / 2.0f;
        ValueAnimator valueAnimator = drawer.animatorSet.showAnimator;
        if ((valueAnimator != null && valueAnimator.isRunning()) && spec.showBehavior == 2) {
            float f5 = drawer.adjustedRadius;
            // Moves the centreline outward by half the missing thickness: with f 0.5 and thickness
            // 4, radius 18 becomes 19, so the 2-wide track spans 18 to 20 and keeps its outer edge
            // at 20.
            drawer.adjustedRadius = (1.0f - f) * spec.trackThickness / 2.0f + f5;
        } else {
            ValueAnimator valueAnimator2 = drawer.animatorSet.hideAnimator;
            if (valueAnimator2 != null && valueAnimator2.isRunning() && spec.hideBehavior == 1) {
                float f6 = drawer.adjustedRadius;
                drawer.adjustedRadius = (1.0f - f) * spec.trackThickness / 2.0f + f6;
                return;
            }
            ValueAnimator valueAnimator3 = drawer.animatorSet.showAnimator;
            if ((valueAnimator3 == null || !valueAnimator3.isRunning()) || spec.showBehavior != 1) {
                ValueAnimator valueAnimator4 = drawer.animatorSet.hideAnimator;
                if (valueAnimator4 != null && valueAnimator4.isRunning() && spec.hideBehavior == 2) {
                    drawer.adjustedRadius -= (1.0f - f) * spec.trackThickness / 2.0f;
                    return;
                }
                return;
            }
            // Moving the radius inward by the same amount keeps the thinner track flush with the
            // inner edge instead.
            drawer.adjustedRadius -= (1.0f - f) * spec.trackThickness / 2.0f;
        }
    }
}
