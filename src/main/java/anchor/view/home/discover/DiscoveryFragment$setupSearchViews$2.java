/*
 * Reacts to the debounced search-box events coming from DelaySearchTextListener. A text change
 * starts or refreshes the search through performSearch. It also logs a search-focused event, but
 * only while no search is in progress. A submit also runs the search, logs the submitted query,
 * and hides the keyboard.
 */
package anchor.view.home.discover;

import anchor.view.utils.DelaySearchTextListener;

import collections.EmptyEventAttributes;

import com.mparticle.MParticle;

import common.AnalyticsEventLogger;
import common.AnalyticsEventTrackerWithAttributes;
import common.AttributeMapBuilder;
import common.MParticleEventLogger;
import common.MParticleEventSender;

import core.MParticleHolder;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryFragment$setupSearchViews$2 extends Lambda implements Function1 {
    public final DiscoveryFragment fragment;

    public DiscoveryFragment$setupSearchViews$2(DiscoveryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        DelaySearchTextListener.Event event = (DelaySearchTextListener.Event) obj;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof DelaySearchTextListener.Event.TextChange) {
            // performSearch sets searchStarted for any non-blank query and clears it when the
            // query is blank. So the focused event fires again after the box is emptied and the
            // user types anew.
            if (!this.fragment.searchStarted) {
                EmptyEventAttributes attributes = EmptyEventAttributes.INSTANCE;
                Intrinsics.checkNotNullParameter("discovery_search_focused", "event");
                Intrinsics.checkNotNullParameter(attributes, "attributes");
                MParticle.EventType mParticleType = MParticle.EventType.Other;
                AnalyticsEventTrackerWithAttributes.logEvent("discovery_search_focused", "name", mParticleType, "type", attributes, "attributes");
                MParticle mParticle = MParticleHolder.mParticle;
                if (mParticle != null) {
                    MParticleEventSender.sendEvent("discovery_search_focused", mParticleType, attributes, mParticle);
                }
            }
            // The focus event is logged before performSearch runs, while searchStarted still has
            // its old value.
            DiscoveryFragment.performSearch(this.fragment);
        } else if (event instanceof DelaySearchTextListener.Event.TextSubmit) {
            // A submit cancels any pending request and starts a new one, even if a text change
            // already searched the same text.
            DiscoveryFragment.performSearch(this.fragment);
            // String.valueOf turns a null submitted text into the string "null" in the logged
            // query.
            Map attributes2 = AttributeMapBuilder.build("query", String.valueOf(((DelaySearchTextListener.Event.TextSubmit) event).text),
                    "discovery_search_searched", "event", "attributes");
            MParticle.EventType mParticleType2 = MParticle.EventType.Other;
            AnalyticsEventLogger.logEvent("discovery_search_searched", "name", mParticleType2, "type", attributes2, "attributes");
            MParticle mParticle2 = MParticleHolder.mParticle;
            if (mParticle2 != null) {
                MParticleEventLogger.logEvent("discovery_search_searched", mParticleType2, attributes2, mParticle2);
            }
            this.fragment.hideKeyboard();
        }
        return Unit.INSTANCE;
    }
}
