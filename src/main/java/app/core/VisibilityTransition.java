/*
 * Animation listener with two behaviors, chosen by the constructor used. Built with a ToolbarHost
 * (kind 0), it makes the toolbar visible on start and applies the stored visibility on end, unless
 * a cancel came first. Built with an AnimationGroup (kind 1), it forwards the group's start
 * callback once and counts finished animations. When that count reaches the group's animator
 * total, it fires the end callback, resets its counter and flag, and marks the group not running.
 */
package app.core;

public final class VisibilityTransition extends NoOpListener {

    public final int kind;
    public final Object target;
    /**
     * Kind 0: set by a cancel to suppress the end visibility. Kind 1: set once the start callback
     * has fired, so later starts are ignored until the group finishes.
     */
    public boolean done;
    // kind 0: visibility applied when the animation ends; otherwise the count of finished animations
    public int counter;

    public VisibilityTransition(ToolbarHost toolbarHost, int visibility) {
        this.kind = 0;
        this.target = toolbarHost;
        this.counter = visibility;
        this.done = false;
    }

    @Override
    public void onAnimationCancel() {
        switch (this.kind) {
            case 0:
                this.done = true;
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAnimationEnd() {
        switch (this.kind) {
            case 0:
                // After a cancel, the end leaves the toolbar in the visible state set at start.
                // Nothing in kind 0 clears done again.
                if (!this.done) {
                    ((ToolbarHost) this.target).toolbar.setVisibility(this.counter);
                }
                break;
            default:
                int i = this.counter + 1;
                this.counter = i;
                AnimationGroup group = (AnimationGroup) this.target;
                // With three animators, only the third end fires the callback. Resetting the
                // counter and done then lets the same group run and report again.
                if (i == group.animators.size()) {
                    AnimationCallback callback = group.callback;
                    if (callback != null) {
                        callback.onAnimationEnd();
                    }
                    this.counter = 0;
                    this.done = false;
                    group.running = false;
                }
                break;
        }
    }

    @Override
    public final void onAnimationStart() {
        switch (this.kind) {
            case 0:
                ((ToolbarHost) this.target).toolbar.setVisibility(0);
                break;
            default:
                // Several animators in the group may start, but the group's start callback fires
                // only for the first start after a reset.
                if (!this.done) {
                    this.done = true;
                    AnimationCallback callback = ((AnimationGroup) this.target).callback;
                    if (callback != null) {
                        callback.onAnimationStart();
                    }
                }
                break;
        }
    }

    public VisibilityTransition(AnimationGroup group) {
        this.kind = 1;
        this.target = group;
        this.done = false;
        this.counter = 0;
    }
}
