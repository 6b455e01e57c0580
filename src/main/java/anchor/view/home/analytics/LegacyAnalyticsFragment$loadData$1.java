/*
 * A zero-argument callback that the fragment hands to its debouncer. When run, it starts a
 * podcast-stats refresh coroutine in the view model's scope and asks the same view model to reload
 * its analytics.
 */
package anchor.view.home.analytics;

import anchor.view.analytics.LegacyAnalyticsViewModel;
import anchor.view.analytics.LegacyAnalyticsViewModel$refreshPodcastStats$1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LegacyAnalyticsFragment$loadData$1 extends Lambda implements Function0 {
    public final LegacyAnalyticsFragment fragment;

    @Override
    public Object invoke() {
        LegacyAnalyticsViewModel model = this.fragment.getViewModel();
        // Refreshes the podcast stats in the view model's scope, then reloads the analytics
        BuildersKt.launch(model, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LegacyAnalyticsViewModel$refreshPodcastStats$1(model, null));
        // launch returns without waiting, so loadAnalytics starts before the stats refresh has
        // necessarily finished.
        this.fragment.getViewModel().loadAnalytics();
        return Unit.INSTANCE;
    }

    public LegacyAnalyticsFragment$loadData$1(LegacyAnalyticsFragment fragment) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }
}
