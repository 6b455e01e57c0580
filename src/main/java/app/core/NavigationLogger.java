/*
 * Sends two analytics events for a screen: a back navigation and a learn-more tap. Both methods
 * take a factory from lazyState, extend its metadata builder with path entries, and wrap the built
 * path in an ActionOverlayStep stamped with the current time. They then attach a UI event and hand
 * the result to the AnalyticsSink.
 */
package app.core;

import java.util.ArrayList;

import app.core.ikd;

public final class NavigationLogger {
    public final AnalyticsSink repository;
    public final PathSegments tracker;
    public final ikd lazyState = new ikd(new StateInit(17, this));

    public NavigationLogger(AnalyticsSink teardowneventrepository, PathSegments teardownviewmodel) {
        repository = teardowneventrepository;
        tracker = teardownviewmodel;
    }

    public final void logNavigateBack() {
        LocationRequestFactory factory = (LocationRequestFactory) lazyState.getValue();

        // entries is cast to ArrayList, so the builder must hold one at runtime or a
        // ClassCastException follows; cached is cleared after each added entry.
        EventBuilder builder = factory.metadata.build();
        ((ArrayList) builder.entries).add(new EventEntry("navigation_bar", null, null, null, null));
        builder.cached = false;

        // Builds the navigation_bar path, then obtains a further builder from it, to which
        // dismiss_button is added.
        EventBuilder dismissBuilder = builder.build().build();
        ((ArrayList) dismissBuilder.entries).add(new EventEntry("dismiss_button", null, null, null, null));
        dismissBuilder.cached = false;

        EventPath event = dismissBuilder.build();

        ActionOverlayStep step = new ActionOverlayStep();
        step.message = event;
        step.source = factory.source;
        step.timestamp = System.currentTimeMillis();
        EventConfig config = EventConfig.DEFAULT;

        UiEventBuilder uiEvent = EventFactory.create();
        uiEvent.eventName = "ui_navigate_back";
        uiEvent.interactionType = "hit";
        uiEvent.count = 1;

        step.pendingAction = uiEvent.build();
        // The boolean passed to send is false here and true in logLearnMore; its meaning lies with
        // AnalyticsSink.
        repository.send((EventMessage) step.build(), false);
    }

    public final void logLearnMore() {
        LocationRequestFactory factory = (LocationRequestFactory) lazyState.getValue();

        Object metadata = factory.metadata.build();
        ((ArrayList) ((EventBuilder) metadata).entries).add(new EventEntry("learn_more_button", null, null, null, null));
        ((EventBuilder) metadata).cached = false;

        EventPath event = ((EventBuilder) metadata).build();

        ActionOverlayStep step = new ActionOverlayStep();
        step.message = event;
        step.source = factory.source;
        step.timestamp = System.currentTimeMillis();
        EventConfig config = EventConfig.DEFAULT;

        UiEventBuilder uiEvent = EventFactory.create();

        uiEvent.eventName = "navigate_to_external_uri";
        uiEvent.interactionType = "hit";
        uiEvent.count = 1;

        // Records the external destination as a parameter on the UI event before the event is
        // built.
        UiEventBuilder.addParameter(uiEvent, "destination", "https://creators.example/switch");

        step.pendingAction = uiEvent.build();

        repository.send((EventMessage) step.build(), true);
    }
}
