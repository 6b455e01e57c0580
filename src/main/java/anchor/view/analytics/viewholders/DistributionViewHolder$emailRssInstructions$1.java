/*
 * Listens to the email-instructions request. On start it hides the content view and shows the
 * progress view. On either outcome it swaps them back and reports onEmailRssInstructionsSuccess to
 * the holder's event listener.
 */
package anchor.view.analytics.viewholders;

import anchor.view.myprofile.DistributionEventController;

import android.view.View;

public final class DistributionViewHolder$emailRssInstructions$1 implements DistributionEventController.RequestListener {
    public final View $contentView;
    public final DistributionViewHolder holder;
    public final View $progressView;

    public DistributionViewHolder$emailRssInstructions$1(View view, View view2, DistributionViewHolder distributionViewHolder) {
        this.$contentView = view;
        this.$progressView = view2;
        this.holder = distributionViewHolder;
    }

    @Override // anchor.view.myprofile.DistributionEventController.RequestListener
    public void onFailure() {
        // Failure goes through the same path as success, so the views are restored and the success
        // callback fires either way.
        onSuccess();
    }

    @Override // anchor.view.myprofile.DistributionEventController.RequestListener
    public void onStart() {
        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the content keeps its space while hidden.
        this.$contentView.setVisibility(4);
        this.$progressView.setVisibility(0);
    }

    @Override // anchor.view.myprofile.DistributionEventController.RequestListener
    public void onSuccess() {
        this.$contentView.setVisibility(0);
        this.$progressView.setVisibility(4);
        this.holder.eventListener.onEmailRssInstructionsSuccess();
    }
}
