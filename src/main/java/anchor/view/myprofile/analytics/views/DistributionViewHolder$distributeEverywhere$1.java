/*
 * Listener for the distribute-everywhere request of a DistributionViewHolder. onStart hides the
 * given view and shows the holder's progress view, and onSuccess and onFailure both run
 * hideProgress. Only success also emits RefreshUser on the holder's events observable, so that
 * subscribers can reload the user after the change.
 */
package anchor.view.myprofile.analytics.views;

import anchor.util.lifecycle.LifecycleAwareObservable;
import anchor.view.analytics.AnalyticsEvent;
import anchor.view.distributionstatus.DistributionEventController;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DistributionViewHolder$distributeEverywhere$1 implements DistributionEventController.RequestListener {
    public final View $view;
    public final Function0<Unit> $hideProgress;
    public final DistributionViewHolder this$0;

    public DistributionViewHolder$distributeEverywhere$1(View view, Function0<Unit> hideProgress, DistributionViewHolder distributionViewHolder) {
        this.$view = view;
        this.$hideProgress = hideProgress;
        this.this$0 = distributionViewHolder;
    }

    @Override // anchor.view.distributionstatus.DistributionEventController.RequestListener
    public void onSuccess() {
        this.$hideProgress.invoke();
        AnalyticsEvent.RefreshUser refreshUser = AnalyticsEvent.RefreshUser.INSTANCE;
        LifecycleAwareObservable<AnalyticsEvent> lifecycleAwareObservable = this.this$0.events;
        // Emitted only after the progress is hidden; a failure skips this, so no refresh follows
        // it.
        lifecycleAwareObservable.safeOnNext(refreshUser);
    }

    @Override // anchor.view.distributionstatus.DistributionEventController.RequestListener
    public void onFailure() {
        this.$hideProgress.invoke();
    }

    @Override // anchor.view.distributionstatus.DistributionEventController.RequestListener
    public void onStart() {
        View view = this.$view;
        // 4 is View.INVISIBLE, so the view keeps its space and the row does not jump while the
        // progress is shown.
        view.setVisibility(4);
        // 0 is View.VISIBLE; it shows the holder's own progress view, not one passed in.
        this.this$0.progressView.setVisibility(0);
    }
}
