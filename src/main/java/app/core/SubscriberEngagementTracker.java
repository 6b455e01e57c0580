/*
 * Builds and publishes analytics interaction events for a subscriber-engagement bottom sheet.
 * trackAction takes the engagement context from a lazily created source and appends a bottom_sheet
 * entry and then a button entry to its base record. It wraps the result with a UI interaction: a
 * learn-more navigation when a destination is given, or a dismiss hide event when it is null. The
 * constructor sets up four lazy values, each from a TrackerInit given this tracker and a different
 * index.
 */
package app.core;

import java.util.ArrayList;
import java.util.Locale;

public final class SubscriberEngagementTracker {
    public final EventPublisher analytics;
    public final kotlin.Lazy engagementSource;
    public final kotlin.Lazy dismissSource;
    public final kotlin.Lazy learnMoreSource;
    public final kotlin.Lazy sheetState;
    public final SheetTracker sheetTracker;

    public SubscriberEngagementTracker(EventPublisher analytics02, SheetTracker sheetTracker2) {
        this.analytics = analytics02;
        this.sheetTracker = sheetTracker2;
        TrackerInit trackerInit = new TrackerInit(this, 0);
        // LazyThreadSafetyMode.NONE does no locking, so each lazy value should be first read from
        // one thread only.
        this.engagementSource = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, trackerInit);

        TrackerInit trackerInit2 = new TrackerInit(this, 2);
        this.dismissSource = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, trackerInit2);

        TrackerInit trackerInit3 = new TrackerInit(this, 3);
        this.learnMoreSource = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, trackerInit3);

        TrackerInit trackerInit4 = new TrackerInit(this, 1);
        this.sheetState = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, trackerInit4);
    }

    /**
     * A non-null str is treated as the learn-more destination and recorded as the destination
     * parameter; null records a dismiss.
     */
    public final void trackAction(String str) {
        kotlin.Lazy contextSource;
        String pageName;
        EventRecord recordSet;
        UiEventBuilder eventBuilder;
        InteractionEvent trackActionEvent = null;
        if (str != null) {
            contextSource = this.engagementSource;
            // Resolving the lazy runs its TrackerInit on first use only, and later calls reuse the
            // same context.
            EngagementContext engagementContext = (EngagementContext) contextSource.getValue();
            // Lowercased with Locale.ROOT so the page name does not vary with the device locale,
            // giving "subscriber_engagement".
            pageName = "SUBSCRIBER_ENGAGEMENT".toLowerCase(Locale.ROOT);
            // Throws NullPointerException if the lazy produced null.
            engagementContext.getClass();
            EventBuilder sheetBuilder = engagementContext.baseRecord.toBuilder();
            EventEntry sheetEntry = new EventEntry("bottom_sheet", pageName, null, null, null);
            ((ArrayList) sheetBuilder.entries).add(sheetEntry);
            sheetBuilder.built = false;
            // The record is built with the sheet entry and then reopened as a builder, so the
            // button entry is appended after it, giving the order base, bottom_sheet, button.
            EventBuilder buttonBuilder = sheetBuilder.build().toBuilder();
            EventEntry buttonEntry = new EventEntry("button", "subscriber_engagement_learn_more", null, null, null);
            ((ArrayList) buttonBuilder.entries).add(buttonEntry);
            buttonBuilder.built = false;
            recordSet = buttonBuilder.build();
            ActionOverlayStep actionOverlayStep = new ActionOverlayStep();
            actionOverlayStep.record = recordSet;
            actionOverlayStep.source = engagementContext.source;
            // Timestamp is the wall-clock time of this call in milliseconds.
            actionOverlayStep.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;
            eventBuilder = EventFactory.newUiEvent();
            eventBuilder.name = "navigate_to_webview_uri";
            eventBuilder.kind = "hit";
            eventBuilder.version = 1;
            // The destination parameter carries str unchanged.
            UiEventBuilder.putParameter(eventBuilder, "destination", str);
            actionOverlayStep.interaction = eventBuilder.build();
            trackActionEvent = (InteractionEvent) actionOverlayStep.build();
        } else if (str == null) {
            contextSource = this.engagementSource;
            EngagementContext engagementContext = (EngagementContext) contextSource.getValue();
            pageName = "SUBSCRIBER_ENGAGEMENT".toLowerCase(Locale.ROOT);
            engagementContext.getClass();
            EventBuilder sheetBuilder = engagementContext.baseRecord.toBuilder();
            EventEntry sheetEntry = new EventEntry("bottom_sheet", pageName, null, null, null);
            ((ArrayList) sheetBuilder.entries).add(sheetEntry);
            sheetBuilder.built = false;
            EventBuilder buttonBuilder = sheetBuilder.build().toBuilder();
            EventEntry buttonEntry = new EventEntry("button", "dismiss", null, null, null);
            ((ArrayList) buttonBuilder.entries).add(buttonEntry);
            buttonBuilder.built = false;
            recordSet = buttonBuilder.build();
            ActionOverlayStep actionOverlayStep = new ActionOverlayStep();
            actionOverlayStep.record = recordSet;
            actionOverlayStep.source = engagementContext.source;
            actionOverlayStep.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;
            eventBuilder = EventFactory.newUiEvent();
            // The dismiss path sends ui_hide with no parameters, unlike the learn-more path.
            eventBuilder.name = "ui_hide";
            eventBuilder.kind = "hit";
            eventBuilder.version = 1;
            actionOverlayStep.interaction = eventBuilder.build();
            trackActionEvent = (InteractionEvent) actionOverlayStep.build();
        }

        if (trackActionEvent != null) {
            // The second argument to publish is false on every path.
            this.analytics.publish(trackActionEvent, false);
        }
    }
}
