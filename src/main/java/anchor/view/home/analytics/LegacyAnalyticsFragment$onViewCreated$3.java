/*
 * A bound reference to the fragment's onAnalyticsEvents, receiving one-off AnalyticsEvent values
 * from the view model. Chart interactions toggle whether the list may intercept touches, and they
 * log a tap event to mParticle when an interaction begins. A create-episode request opens the
 * episode builder. Any other event only produces a warning log.
 */
package anchor.view.home.analytics;

import anchor.MainActivity;
import anchor.view.analytics.AnalyticsEvent;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import collections.EmptyEventAttributes;

import com.mparticle.MParticle;

import common.MParticleHolder;

import kotlin.Unit;

import internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import tracking.MParticleEventChecks;
import tracking.MParticleEventSender;

public final class LegacyAnalyticsFragment$onViewCreated$3 extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o1) {
        AnalyticsEvent event = (AnalyticsEvent) o1;
        Intrinsics.checkNotNullParameter(event, "p0");
        LegacyAnalyticsFragment fragment = (LegacyAnalyticsFragment) this.receiver;
        if (event instanceof AnalyticsEvent.PlaysChartInteraction) {
            AnalyticsEvent.PlaysChartInteraction interaction = (AnalyticsEvent.PlaysChartInteraction) event;
            // Keep the list from scrolling while the chart is being touched
            fragment.getRecyclerView().requestDisallowInterceptTouchEvent(interaction.isInteracting);
            // Only the start of an interaction is tracked, so releasing the chart with
            // isInteracting false logs nothing.
            if (interaction.isInteracting) {
                EmptyEventAttributes attributes = EmptyEventAttributes.INSTANCE;
                MParticle.EventType type = MParticle.EventType.Other;
                // Each argument is checked, paired with its parameter name, before sending; the
                // attributes are the empty set.
                MParticleEventChecks.checkArguments("podcast_plays_chart_tapped", "name", type, "type", attributes, "attributes");
                MParticle mParticle = MParticleHolder.instance;
                // If the shared mParticle instance is not set, the event is dropped without error.
                if (mParticle != null) {
                    MParticleEventSender.logEvent("podcast_plays_chart_tapped", type, attributes, mParticle);
                }
            }
        } else if (event instanceof AnalyticsEvent.CreateAnEpisode) {
            Context context = fragment.getContext();
            MainActivity activity;
            // Inside MainActivity the builder is opened in place; from any other host context,
            // MainActivity is started instead.
            if (context instanceof MainActivity) {
                activity = (MainActivity) context;
            } else {
                activity = null;
            }
            if (activity == null) {
                MainActivity.Companion companion = MainActivity.Companion;
                // requireContext throws if the fragment is detached, unlike getContext above,
                // which only yields null.
                Context requiredContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requiredContext, "requireContext()");
                companion.start(requiredContext);
            } else {
                activity.navigateTo(MainActivity.Destination.BUILDER);
            }
        } else {
            // Event types other than the two handled above reach this branch and are only logged.
            Log.w("LegacyAnalyticsFragment", Intrinsics.stringPlus("received legacy event which should not happen: ", event));
        }
        return Unit.INSTANCE;
    }

    public LegacyAnalyticsFragment$onViewCreated$3(Object o1) {
        super(1, o1, LegacyAnalyticsFragment.class, "onAnalyticsEvents",
                "onAnalyticsEvents(Lanchor/view/analytics/AnalyticsEvent;)V", 0);
    }
}
