/*
 * Listener for the email-RSS-instructions request of a DistributionViewHolder. onStart swaps the
 * content view for the progress view, and onSuccess swaps them back and emits RefreshUser on the
 * holder's events. onFailure calls onSuccess, so a failed request restores the views and still
 * asks for a refresh.
 */
package anchor.view.myprofile.analytics.views;

import anchor.util.lifecycle.LifecycleAwareObservable;
import anchor.view.analytics.AnalyticsEvent;
import anchor.view.distributionstatus.DistributionEventController;

import android.view.View;

public final class DistributionViewHolder$emailRssInstructions$1 implements DistributionEventController.RequestListener {
    public final View $contentView;
    public final View $progressView;
    public final DistributionViewHolder this$0;

    public DistributionViewHolder$emailRssInstructions$1(View view, View view2, DistributionViewHolder distributionViewHolder) {
        this.$contentView = view;
        this.$progressView = view2;
        this.this$0 = distributionViewHolder;
    }

    @Override // anchor.view.distributionstatus.DistributionEventController.RequestListener
    public void onSuccess() {
        View view = this.$contentView;
        view.setVisibility(0);
        View view2 = this.$progressView;
        // 4 is View.INVISIBLE, so the progress view keeps its space in the layout.
        view2.setVisibility(4);
        AnalyticsEvent.RefreshUser refreshUser = AnalyticsEvent.RefreshUser.INSTANCE;
        LifecycleAwareObservable<AnalyticsEvent> lifecycleAwareObservable = this.this$0.events;
        lifecycleAwareObservable.safeOnNext(refreshUser);
    }

    @Override // anchor.view.distributionstatus.DistributionEventController.RequestListener
    public void onFailure() {
        // Delegation means any change made to onSuccess also applies to failures.
        onSuccess();
    }

    @Override // anchor.view.distributionstatus.DistributionEventController.RequestListener
    public void onStart() {
        View view = this.$contentView;
        view.setVisibility(4);
        View view2 = this.$progressView;
        // 0 is View.VISIBLE; contentView is set to invisible just before, so only one of the two
        // shows at a time.
        view2.setVisibility(0);
    }
}
