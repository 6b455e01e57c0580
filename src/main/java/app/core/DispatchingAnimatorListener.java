/*
 * Resets animation bookkeeping on one of several unrelated owners: an action-bar overlay layout, a
 * ToggleHolder, a hide-on-scroll behaviour or an EventSource2. The target's runtime type must
 * match kind, or the cast throws ClassCastException when the event fires.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

// Dispatches animator end and cancel events to a typed target chosen by kind.
public final class DispatchingAnimatorListener extends AnimatorListenerAdapter {

    public final Object target;
    /**
     * 0 means ActionBarOverlayLayout, 1 means ToggleHolder, 2 means
     * HideBottomViewOnScrollBehavior, and any other value means EventSource2.
     */
    public final int kind;

    public DispatchingAnimatorListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;

    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only kind 0 reacts to cancel. Every other kind falls back to the adapter's default
        // handling.
        switch (this.kind) {
            case 0: // appcompat action bar
                ActionBarOverlayLayout overlayLayout = (ActionBarOverlayLayout) this.target;
                overlayLayout.mCurrentActionBarTopAnimator = null;
                overlayLayout.mAnimatingForFling = false;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ActionBarOverlayLayout overlayLayout = (ActionBarOverlayLayout) this.target;
                overlayLayout.mCurrentActionBarTopAnimator = null;
                overlayLayout.mAnimatingForFling = false;
                return;
            case 1:
                ToggleHolder toggleHolder = (ToggleHolder) this.target;
                // Applies the held checked state before starting the holder's next animator.
                toggleHolder.toggle.setChecked(toggleHolder.checked);
                toggleHolder.animator.start();
                return;
            case 2:
                ((HideBottomViewOnScrollBehavior) this.target).currentAnimator = null;
                return;
            default:
                EventSource2 eventSource2 = (EventSource2) this.target;
                eventSource2.release();
                // Detaches this listener so a later end of the same animator does not release the
                // source again.
                animator.removeListener(this);
                return;

        }

    }
}
