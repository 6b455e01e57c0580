/*
 * Transition listener whose end action depends on type. Type 0 restores the target view's
 * transition alpha to 1, type 1 starts another transition held in target, and any other value
 * counts down a shared TransitionHolder. Each end handler removes this listener from the
 * transition that finished.
 */
package app.core;

import android.view.View;

public final class FadeTransitionListener extends TransitionListenerBase {
    public final int type;
    public Object target;

    /**
     * The default is type 2 with target left null, so target must be set before any event arrives.
     */
    public FadeTransitionListener() {
        super();
        type = 2;
    }

    public FadeTransitionListener(int type, Object target) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onTransitionEnd(EventSource2 transition) {
        if (type != 0) {
            if (type != 1) {
                TransitionHolder holder = (TransitionHolder) target;
                holder.pendingCount--;
                if (holder.pendingCount == 0) {
                    holder.running = false;
                    holder.finishTransition();
                }
                transition.removeListener(this);
                return;
            }
            ((EventSource2) target).start();
            transition.removeListener(this);
            return;
        }
        TransitionAlphaHelper helper = TransitionHelper.INSTANCE;
        helper.setTransitionAlphaCompat((View) target, 1.0f);
        helper.getClass();
        transition.removeListener(this);
    }

    @Override
    public void onTransitionStart(EventSource2 transition) {
        if (type != 2) {
            return;
        }
        TransitionHolder holder = (TransitionHolder) target;
        // The running flag makes begin run only once per batch, even when several transitions
        // start.
        if (!holder.running) {
            holder.begin();
            holder.running = true;
        }
    }
}
