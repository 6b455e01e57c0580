/*
 * Animator listener whose behavior depends on kind. Kind 1 finishes a
 * ProgressAnimationController's animation on end and then runs its actions. Kind 0 touches each
 * action on start, and any other kind only forwards to the adapter. Actions are visited only while
 * the controller's list is non-null and actionsSuppressed is false.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.Iterator;

public final class CallbackAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final ProgressAnimationController controller;

    public CallbackAnimatorListener(ProgressAnimationController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 1: {
                super.onAnimationEnd(animator);
                ProgressAnimationController controller = this.controller;
                // The action list is read from the controller after handleAnimationEnd returns, so
                // any list it replaces or clears is the one iterated.
                ProgressAnimationController.handleAnimationEnd(controller);
                if (controller.actions != null && !controller.actionsSuppressed) {
                    Iterator it = controller.actions.iterator();
                    while (it.hasNext()) {
                        ((ProgressAction) it.next()).run();
                    }
                }
                return;
            }
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0: {
                super.onAnimationStart(animator);
                ProgressAnimationController controller = this.controller;
                // No action is run here; getClass() throws only if the list holds a null element.
                if (controller.actions != null && !controller.actionsSuppressed) {
                    Iterator it = controller.actions.iterator();
                    while (it.hasNext()) {
                        ((ProgressAction) it.next()).getClass();
                    }
                }
                return;
            }
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
