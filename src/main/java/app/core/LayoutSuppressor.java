/*
 * Keeps a ViewGroup's layout suppressed while a transition runs, and releases it when the
 * transition is paused, cancelled or ends. paused records a pause that has not yet been followed
 * by a resume, so that onEnd skips a second release. The listener removes itself from its source
 * when the transition ends.
 */
package app.core;

import android.view.ViewGroup;

public final class LayoutSuppressor extends TransitionListenerBase {
    public final ViewGroup viewGroup;
    public boolean paused;

    @Override
    public final void onCancel() {
        AppHelpers.suppressLayoutCompat(this.viewGroup, false);
    }

    @Override
    public final void onPause() {
        AppHelpers.suppressLayoutCompat(this.viewGroup, false);
        this.paused = true;
    }

    @Override
    public final void onEnd(EventSource2 eventTool) {
        if (!this.paused) {
            AppHelpers.suppressLayoutCompat(this.viewGroup, false);
        }
        eventTool.removeListener(this);
    }

    @Override
    public final void onResume() {
        AppHelpers.suppressLayoutCompat(this.viewGroup, true);
        this.paused = false;
    }

    public LayoutSuppressor(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
        this.paused = false;
    }
}
