/*
 * Hides a FireworksAnimationView and stops its drawing when its animation finishes or is
 * cancelled, then tells the view's listener.
 */
package anchor.widget.fireworks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Listens for cancellations and completions, and for both cases, sets the view as not visible
 * and notifies the listener.
 */
public final class FireworksAnimationEndListener extends AnimatorListenerAdapter {
    public FireworksAnimationEndListener(FireworksAnimationView view) {
        this.view = view;
    }

    /**
     * Hiding and stopping happen before the listener is called, so the listener sees the view
     * already gone.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        FireworksAnimationView view = this.view;
        view.setVisibility(View.GONE);
        view.setShouldAnimate(false);
        // The listener is read from the view when the animation ends, so one set after play
        // started is still notified; with none set nothing is called.
        FireworksAnimationView.Listener listener = this.view.getListener();
        if (listener != null) {
            listener.onFireworksAnimationEnd();
        }

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        FireworksAnimationView view = this.view;
        view.setVisibility(View.GONE);
        view.setShouldAnimate(false);
        FireworksAnimationView.Listener listener = this.view.getListener();
        if (listener != null) {
            listener.onFireworksAnimationEnd();
        }

    }

    public final FireworksAnimationView view;
}
