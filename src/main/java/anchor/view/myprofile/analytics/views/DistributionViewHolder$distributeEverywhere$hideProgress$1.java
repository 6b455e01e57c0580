/*
 * Zero-argument lambda that undoes a progress state: it makes the button view visible again (0)
 * and hides the progress view (4, invisible, keeping its space).
 */
package anchor.view.myprofile.analytics.views;

import android.view.View;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DistributionViewHolder$distributeEverywhere$hideProgress$1 extends Lambda implements Function0 {
    public final View $buttonView;
    public final View $progressView;

    public DistributionViewHolder$distributeEverywhere$hideProgress$1(View view, View view2) {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(0);
        this.$buttonView = view;
        this.$progressView = view2;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        View showView = this.$buttonView;
        showView.setVisibility(0);
        View hideView = this.$progressView;
        hideView.setVisibility(4);
        return Unit.INSTANCE;
    }
}
