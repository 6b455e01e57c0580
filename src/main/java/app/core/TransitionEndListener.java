/*
 * Animator listener that, when an animation ends, finishes the container's view transition and may
 * apply the operation's final state to the view. It then reports the effect as complete to the
 * operation that owns it.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class TransitionEndListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final View view;
    public final boolean applyOnEnd;
    public final EffectOperation operation;
    public final TransitionEffect effect;

    public TransitionEndListener(ViewGroup viewGroup, View view, boolean z, EffectOperation operation, TransitionEffect effect) {
        this.container = viewGroup;
        this.view = view;
        this.applyOnEnd = z;
        this.operation = operation;
        this.effect = effect;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ViewGroup viewGroup = this.container;
        View view = this.view;
        // endViewTransition releases the view that startViewTransition kept drawn in the
        // container, so it has to run whatever the final state is.
        viewGroup.endViewTransition(view);
        boolean z = this.applyOnEnd;
        EffectOperation operation = this.operation;
        // With applyOnEnd set, the final state is applied whatever its value; without it, the
        // state is applied only when it equals 3.
        if (z) {
            TransitionSupport.setTransitionEffect(operation.finalState, view, viewGroup);
        } else if (operation.finalState == 3) {
            TransitionSupport.setTransitionEffect(3, view, viewGroup);
        }
        TransitionEffect effect = this.effect;
        // Completion goes to the operation stored on the effect's info, which can differ from the
        // operation field used above.
        EffectOperation owner = (EffectOperation) effect.info.operation;
        owner.completeEffect(effect);
        if (FragmentLogging.isLoggable(2)) {
            Objects.toString(operation);
        }
    }
}
