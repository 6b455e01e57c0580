/*
 * Sets a host view group's state from animator callbacks. On start the host goes to state 3 in
 * every mode; on end it goes to state 1 in mode 0 and to state 2 in any other mode. If the host's
 * pending flag is set when an animation ends, its end action is posted through the handler and the
 * flag is cleared.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorStateListener extends AnimatorListenerAdapter {
    public final int mode;
    public final AnimatedViewGroup host;
    public final UiHandler handler;

    public AnimatorStateListener(AnimatedViewGroup host, UiHandler handler, int mode) {
        this.mode = mode;
        this.host = host;
        this.handler = handler;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The three branches are identical, so the mode does not affect what happens on start.
        switch (mode) {
            case 0: host.setState(3); break;
            case 1: host.setState(3); break;
            default: host.setState(3); break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Only mode 0 ends in state 1; mode 1 and every other value end in state 2.
        switch (mode) {
            case 0:
                host.setState(1);
                if (host.pending) {
                    handler.post(host.endAction);
                    // Because the flag is cleared right after posting, a later end callback posts
                    // nothing until pending is set again.
                    host.pending = false;
                }
                break;
            case 1:
                host.setState(2);
                if (host.pending) {
                    handler.post(host.endAction);
                    host.pending = false;
                }
                break;
            default:
                host.setState(2);
                if (host.pending) {
                    handler.post(host.endAction);
                    host.pending = false;
                }
                break;
        }
    }
}
