/*
 * An animator listener that changes the owner's end icon visibility at one end of an animation,
 * chosen by mode. Mode 0 shows the icon when the animation starts, and mode 1 hides it when the
 * animation ends.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EndIconAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final EndIconDelegate owner;

    public EndIconAnimatorListener(EndIconDelegate owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override  // android.animation.Animator$AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // Any mode other than 1 leaves the icon alone at the end and defers to the adapter.
        switch(this.mode) {
            case 1: {
                this.owner.layout.setEndIconVisible(false);
                return;
            }
            default: {
                super.onAnimationEnd(animator);
            }
        }
    }

    @Override  // android.animation.Animator$AnimatorListener
    public void onAnimationStart(Animator animator) {
        // Showing the icon at the start keeps it visible for the whole run; any other mode defers
        // to the adapter.
        switch(this.mode) {
            case 0: {
                this.owner.layout.setEndIconVisible(true);
                return;
            }
            default: {
                super.onAnimationStart(animator);
            }
        }
    }
}
