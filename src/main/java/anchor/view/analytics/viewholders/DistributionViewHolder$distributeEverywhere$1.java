/*
 * Listens to a distribute-everywhere request. When the request starts, it swaps the given view for
 * the holder's progress indicator. When the request ends, it runs a supplied completion callback,
 * and only on success does it also notify the holder's event listener.
 */
package anchor.view.analytics.viewholders;

import anchor.view.myprofile.DistributionEventController;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DistributionViewHolder$distributeEverywhere$1 implements DistributionEventController.RequestListener {
    public final DistributionViewHolder holder;
    public final Function0<Unit> onComplete;
    public final View view;

    public DistributionViewHolder$distributeEverywhere$1(View view, Function0<Unit> function0, DistributionViewHolder distributionViewHolder) {
        this.view = view;
        this.onComplete = function0;
        this.holder = distributionViewHolder;
    }

    @Override // anchor.view.myprofile.DistributionEventController.RequestListener
    public void onFailure() {
        this.onComplete.invoke();
    }

    @Override // anchor.view.myprofile.DistributionEventController.RequestListener
    public void onStart() {
        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the hidden view keeps its layout space
        // while progress shows.
        this.view.setVisibility(4);
        this.holder.progressView.setVisibility(0);
    }

    @Override // anchor.view.myprofile.DistributionEventController.RequestListener
    public void onSuccess() {
        // The completion callback runs first, so the event listener hears of success only after
        // that callback returns.
        this.onComplete.invoke();
        this.holder.eventListener.onDistributeEverywhereSuccess();
    }
}
