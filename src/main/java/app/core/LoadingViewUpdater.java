/*
 * Runs one of two LoadingView transitions, chosen by the action code. Action 0 moves a view in
 * state 2 to state 3, fades the loading view in with a decelerating alpha animation, makes it
 * visible and posts the view's pending runnable with no delay. Any other action fades in the
 * content view, and only when the state is 3 or 4. In both branches every other state does
 * nothing, so a post that arrives after the state has moved on is dropped.
 */
package app.core;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.spotify.appendix.contentviewstate.view.LoadingView;

public final class LoadingViewUpdater implements Runnable {
    public final int action;
    public final LoadingView loadingView;

    public LoadingViewUpdater(LoadingView loadingView, int action) {
        this.action = action;
        this.loadingView = loadingView;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                if (this.loadingView.state == 2) {
                    LoadingView loadingView = this.loadingView;
                    // The state changes before the animation starts, so a repeated action-0 post
                    // sees 3 and returns.
                    loadingView.state = 3;
                    loadingView.fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
                    loadingView.fadeInAnimation.setDuration(loadingView.fadeDuration);
                    loadingView.fadeInAnimation.setInterpolator(loadingView.getContext(), android.R.interpolator.decelerate_quad);
                    loadingView.fadeInAnimation.setAnimationListener(loadingView.animationListener);
                    loadingView.startAnimation(loadingView.fadeInAnimation);
                    loadingView.setVisibility(View.VISIBLE);
                    // Calling getClass here throws NullPointerException when delayProvider is
                    // null; the post below uses a fixed delay of 0 either way.
                    loadingView.delayProvider.getClass();
                    loadingView.postDelayed(loadingView.pendingRunnable, 0L);
                    return;
                }
                return;
            default:
                LoadingView loadingView2 = this.loadingView;
                int state = loadingView2.state;
                if (state == 3 || state == 4) {
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                    alphaAnimation.setDuration(loadingView2.fadeDuration);
                    loadingView2.contentView.startAnimation(alphaAnimation);
                    loadingView2.contentView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
