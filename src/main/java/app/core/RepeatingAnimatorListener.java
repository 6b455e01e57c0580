/*
 * Animator listener whose behavior is chosen by kind and which acts on a shared ProgressAnimation
 * owner. Kind 0 reacts only to repeats and advances the owner's color index. Kind 1 reacts only to
 * the end, canceling the owner's animator and running its end action. Every other pairing of event
 * and kind just defers to the adapter.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RepeatingAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final ProgressAnimation owner;

    public RepeatingAnimatorListener(ProgressAnimation owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                super.onAnimationRepeat(animator);
                ProgressAnimation t = this.owner;
                int length = t.spec.colors.length;
                // Steps four colors ahead and wraps around: with 6 colors, index 4 becomes 8 % 6 =
                // 2. An empty colors array makes the modulo throw ArithmeticException.
                t.colorIndex = (t.colorIndex + 4) % length;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 1:
                super.onAnimationEnd(animator);
                ProgressAnimation t = this.owner;
                Animator runningAnimator = t.animator;
                // The owner's animator and end action are each used only when non-null; the cancel
                // always comes before the end action runs.
                if (runningAnimator != null) {
                    runningAnimator.cancel();
                }
                ProgressAction endAction = t.endAction;
                if (endAction != null) {
                    endAction.run();
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }
}
