/*
 * Forwards each animation frame's Float value to an AnimatedViewGroup, and a fixed kind chooses
 * how the value is applied. Kinds 0 and 1 use it as an alpha for up to three views of the group.
 * Every other kind passes it to setProgress.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Has to be set before the animator runs, because every update reads it; a null target throws
     * NullPointerException on the first frame.
     */
    public AnimatedViewGroup target;
    public final int kind;

    public AnimationUpdateListener(int i) {
        this.kind = i;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Every branch casts the animated value to Float, so the animator must produce floats, for
        // example one built with ValueAnimator.ofFloat; any other value type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                AnimatedViewGroup animatedViewGroup = this.target;
                Object animatedValue = animator.getAnimatedValue();
                float floatValue = ((Float) animatedValue).floatValue();
                View view = animatedViewGroup.firstView;
                // Absent views are skipped, so a value of 0.5 sets alpha 0.5 on just those of the
                // three views that exist.
                if (view != null) {
                    view.setAlpha(floatValue);
                }
                View view2 = animatedViewGroup.secondView;
                if (view2 != null) {
                    view2.setAlpha(floatValue);
                }
                View view3 = animatedViewGroup.thirdView;
                if (view3 != null) {
                    view3.setAlpha(floatValue);
                    return;
                }
                return;
            case 1:
                AnimatedViewGroup animatedViewGroup2 = this.target;
                Object animatedValue2 = animator.getAnimatedValue();
                float floatValue2 = ((Float) animatedValue2).floatValue();
                View view4 = animatedViewGroup2.firstView;
                if (view4 != null) {
                    view4.setAlpha(floatValue2);
                }
                View view5 = animatedViewGroup2.secondView;
                if (view5 != null) {
                    view5.setAlpha(floatValue2);
                }
                View view6 = animatedViewGroup2.thirdView;
                if (view6 != null) {
                    view6.setAlpha(floatValue2);
                    return;
                }
                return;
            case 2:
                AnimatedViewGroup animatedViewGroup3 = this.target;
                Object animatedValue3 = animator.getAnimatedValue();
                animatedViewGroup3.setProgress(((Float) animatedValue3).floatValue());
                return;
            default:
                AnimatedViewGroup animatedViewGroup4 = this.target;
                Object animatedValue4 = animator.getAnimatedValue();
                animatedViewGroup4.setProgress(((Float) animatedValue4).floatValue());
                return;
        }
    }
}
