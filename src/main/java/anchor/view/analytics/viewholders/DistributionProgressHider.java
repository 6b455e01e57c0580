/*
 * A no-argument Kotlin function object that, when invoked, makes its first view visible and its
 * second invisible, then returns Unit.
 */
package anchor.view.analytics.viewholders;

import android.view.View;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Restores the content view and hides progress. View.INVISIBLE keeps the progress view's layout
 * space.
 */
public final class DistributionProgressHider extends Lambda<Unit> implements Function0<Unit> {
    public final View $contentView;
    public final View $progressView;

    public DistributionProgressHider(View view, View view2) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.$contentView = view;
        this.$progressView = view2;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        this.$contentView.setVisibility(View.VISIBLE);
        this.$progressView.setVisibility(View.INVISIBLE);
        return Unit.INSTANCE;
    }
}
