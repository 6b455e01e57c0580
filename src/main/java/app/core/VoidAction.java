package app.core;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

/**
 * Bound function reference whose handlers each cast the bound receiver to a different view type. A
 * receiver of the wrong type fails with ClassCastException on first use.
 */
public final class VoidAction extends BoundFunctionReference implements Function1 {

	/**
	 * Kept as given to the constructor. No handler shown here reads it.
	 */
	public final int index;

	/**
	 * The super constructor takes its arguments in a different order (flags before owner) than
	 * this constructor receives them.
	 */
	public VoidAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
		super(arity, flags, owner, receiver, name, signature);
		this.index = index;
	}

	/**
	 * Unmatched event types end in NoWhenBranchMatchedException rather than being ignored, so each
	 * new LocationEvent subtype needs its own branch here. Always returns VoidResult.INSTANCE.
	 */
	private final Object handleLocationEvent(Object event) {
		LocationEvent locationEvent = (LocationEvent) event;
		ViewEvents view = (ViewEvents) this.receiver;
		// The two singleton events are only forwarded. With no eventSink attached they are dropped
		// silently and nothing is logged.
		if (Objects2.equalsNullable(locationEvent, LocationClickA.INSTANCE)) {
			Function1 sink = view.eventSink;
			if (sink != null) {
				sink.invoke(LocationClickB.INSTANCE);
			}
		} else if (Objects2.equalsNullable(locationEvent, LocationClickC.INSTANCE)) {
			Function1 sink = view.eventSink;
			if (sink != null) {
				sink.invoke(LocationClickD.INSTANCE);
			}
		} else {
			CommentActionTracker tracker = view.eventHandler;
			if (locationEvent instanceof LocationRow) {
				LocationRow row = (LocationRow) locationEvent;
				if (row instanceof LocationRowA) {
					String rowId = ((LocationRowA) row).rowId;
					// Each row event starts from the page root's builder with one entry appended,
					// so the logged path is root > geo_location_row(rowId).
					EventBuilder builder = ((Unit2) tracker.pageIds).root.toBuilder();
					((ArrayList) builder.entries).add(new EventEntry("geo_location_row", rowId, null, null, null));
					// isRow true marks this level as a row. The button level nested under it below
					// sets false.
					builder.isRow = true;
					Event rowEvent = builder.build();
					EventBuilderWrapper wrapper = new GridShownEventBuilder();
					wrapper.event = rowEvent;
					wrapper.timestamp = System.currentTimeMillis();
					GridShownEvent shownEvent = (GridShownEvent) wrapper.build();

					((Resource) tracker.eventSender).logImpression(shownEvent);
				} else if (row instanceof LocationRowB) {
					BarChartKind barChartKind = ((LocationRowB) row).chart;
					EventBuilder builder = ((Unit2) tracker.pageIds).root.toBuilder();
					((ArrayList) builder.entries).add(new EventEntry("horizontal_bar_chart_row", barChartKind.id, null, null, null));
					builder.isRow = true;
					Event rowEvent = builder.build();
					EventBuilderWrapper wrapper = new GridShownEventBuilder();
					wrapper.event = rowEvent;
					wrapper.timestamp = System.currentTimeMillis();
					GridShownEvent shownEvent = (GridShownEvent) wrapper.build();

					((Resource) tracker.eventSender).logImpression(shownEvent);
				} else {
					// The chart-kind and chart-entry rows log under the same
					// "horizontal_bar_chart_row" name. Only the id (kind id or entry id) tells
					// them apart.
					if (!(row instanceof LocationRowC)) {
						throw new NoWhenBranchMatchedException();
					}

					BarChartEntry chartEntry = ((LocationRowC) row).entry;
					EventBuilder builder = ((Unit2) tracker.pageIds).root.toBuilder();
					String entryId = chartEntry.id;

					((ArrayList) builder.entries).add(new EventEntry("horizontal_bar_chart_row", entryId, null, null, null));
					builder.isRow = true;
					Event rowEvent = builder.build();
					EventBuilderWrapper wrapper = new GridShownEventBuilder();
					wrapper.event = rowEvent;
					wrapper.timestamp = System.currentTimeMillis();
					GridShownEvent shownEvent = (GridShownEvent) wrapper.build();

					((Resource) tracker.eventSender).logImpression(shownEvent);
				}
			} else {
				if (!(locationEvent instanceof HostingEvent)) {
					throw new NoWhenBranchMatchedException();
				}

				HostingEvent hostingEvent = (HostingEvent) locationEvent;
				if (hostingEvent instanceof HostingClickA) {
					LocationState state = ((HostingClickA) hostingEvent).state;
					String locationId = state.item.location.id;
					EventBuilder builder = ((Unit2) tracker.pageIds).root.toBuilder();
					((ArrayList) builder.entries).add(new EventEntry("geo_location_row", locationId, null, null, null));
					builder.isRow = true;
					// The row is built first and then reopened, so the button entry sits under the
					// row: root > geo_location_row(id) > show_all_button. Swapping the order
					// changes the logged path.
					EventBuilder buttonBuilder = builder.build().toBuilder();
					((ArrayList) buttonBuilder.entries).add(new EventEntry("show_all_button", null, null, null, null));
					buttonBuilder.isRow = false;

					Event buttonEvent = buttonBuilder.build();
					EventMessageBuilder messageBuilder = new EventMessageBuilder();
					messageBuilder.event = buttonEvent;
					messageBuilder.timestamp = System.currentTimeMillis();

					InteractionDetails details = InteractionDetails.DEFAULT;
					UiEventBuilder uiEvent = EventFactory.newUiEventBuilder();
					uiEvent.intent = "ui_navigate";
					uiEvent.interactionType = "hit";
					uiEvent.version = 1;
					// The destination parameter is present but always null on this path.
					UiEventBuilder.putParameter(uiEvent, "destination", null);
					messageBuilder.interaction = uiEvent.build();
					InteractionEvent interaction = (InteractionEvent) messageBuilder.build();

					((Resource) tracker.eventSender).logInteraction(interaction, false);
					// The interaction is logged before navigation is dispatched, so it is recorded
					// even if the dispatch throws.
					GeoLocationListRoute route = new GeoLocationListRoute(state);
					((CommandHandler) view.navigator).dispatch(new LocalizedKey(route, "Geo location list - hosted"));
				} else {
					if (!(hostingEvent instanceof HostingClickB)) {
						throw new NoWhenBranchMatchedException();
					}

					Function1 sink = view.eventSink;
					if (sink != null) {
						sink.invoke(new LocationPicked(((HostingClickB) hostingEvent).value));
					}
				}
			}
		}
		return VoidResult.INSTANCE;
	}

	/**
	 * Mirrors handleLocationEvent's row and show-all logging, but routes through the view's
	 * context and adds the upsell actions.
	 */
	private final Object handleHostingEvent(Object event) {
		HostingAction action = (HostingAction) event;
		AudienceComposeView view = (AudienceComposeView) this.receiver;
		if (Objects2.equalsNullable(action, HostingActionA.INSTANCE)) {
			Function1 sink = view.eventSink;
			if (sink != null) {
				sink.invoke(HostingSinkEventA.INSTANCE);
			}
		} else if (Objects2.equalsNullable(action, HostingActionB.INSTANCE)) {
			Function1 sink = view.eventSink;
			if (sink != null) {
				sink.invoke(HostingSinkEventB.INSTANCE);
			}
		} else {
			ViewAdapter adapter = view.eventHandler;
			if (action instanceof HostingRow) {
				HostingRow row = (HostingRow) action;
				if (row instanceof HostingRowA) {
					String rowId = ((HostingRowA) row).rowId;
					Unit2 pageIds = (Unit2) adapter.pageIds;
					EventBuilder builder = pageIds.root.toBuilder();
					((ArrayList) builder.entries).add(new EventEntry("geo_location_row", rowId, null, null, null));
					builder.isRow = true;
					Event rowEvent = builder.build();
					EventBuilderWrapper wrapper = new GridShownEventBuilder();
					wrapper.event = rowEvent;
					wrapper.timestamp = System.currentTimeMillis();
					GridShownEvent shownEvent = (GridShownEvent) wrapper.build();

					((Resource) adapter.eventSender).logImpression(shownEvent);
				} else if (row instanceof HostingRowB) {
					BarChartKind barChartKind = ((HostingRowB) row).chart;
					Unit2 pageIds = (Unit2) adapter.pageIds;
					EventBuilder builder = pageIds.root.toBuilder();
					((ArrayList) builder.entries).add(new EventEntry("horizontal_bar_chart_row", barChartKind.id, null, null, null));
					builder.isRow = true;
					Event rowEvent = builder.build();
					EventBuilderWrapper wrapper = new GridShownEventBuilder();
					wrapper.event = rowEvent;
					wrapper.timestamp = System.currentTimeMillis();
					GridShownEvent shownEvent = (GridShownEvent) wrapper.build();

					((Resource) adapter.eventSender).logImpression(shownEvent);
				} else {
					if (!(row instanceof HostingRowC)) {
						throw new NoWhenBranchMatchedException();
					}

					BarChartEntry chartEntry = ((HostingRowC) row).entry;
					Unit2 pageIds = (Unit2) adapter.pageIds;
					EventBuilder builder = pageIds.root.toBuilder();
					String entryId = chartEntry.id;

					((ArrayList) builder.entries).add(new EventEntry("horizontal_bar_chart_row", entryId, null, null, null));
					builder.isRow = true;
					Event rowEvent = builder.build();
					EventBuilderWrapper wrapper = new GridShownEventBuilder();
					wrapper.event = rowEvent;
					wrapper.timestamp = System.currentTimeMillis();
					GridShownEvent shownEvent = (GridShownEvent) wrapper.build();

					((Resource) adapter.eventSender).logImpression(shownEvent);
				}
			} else {
				if (!(action instanceof HostingAction2)) {
					throw new NoWhenBranchMatchedException();
				}

				HostingAction2 hostingAction = (HostingAction2) action;
				// The context must also implement CommandHandler. The show-all and upsell-link
				// branches cast it and fail with ClassCastException otherwise.
				Context context = view.context;
				if (hostingAction instanceof HostingAction2A) {
					LocationState state = ((HostingAction2A) hostingAction).state;
					String locationId = state.item.location.id;
					Unit2 pageIds = (Unit2) adapter.pageIds;
					EventBuilder builder = pageIds.root.toBuilder();
					((ArrayList) builder.entries).add(new EventEntry("geo_location_row", locationId, null, null, null));
					builder.isRow = true;
					EventBuilder buttonBuilder = builder.build().toBuilder();
					((ArrayList) buttonBuilder.entries).add(new EventEntry("show_all_button", null, null, null, null));
					buttonBuilder.isRow = false;

					Event buttonEvent = buttonBuilder.build();
					EventMessageBuilder messageBuilder = new EventMessageBuilder();
					messageBuilder.event = buttonEvent;
					messageBuilder.timestamp = System.currentTimeMillis();

					InteractionDetails details = InteractionDetails.DEFAULT;
					UiEventBuilder uiEvent = EventFactory.newUiEventBuilder();
					uiEvent.intent = "ui_navigate";
					uiEvent.interactionType = "hit";
					uiEvent.version = 1;
					UiEventBuilder.putParameter(uiEvent, "destination", null);
					messageBuilder.interaction = uiEvent.build();
					InteractionEvent interaction = (InteractionEvent) messageBuilder.build();

					((Resource) adapter.eventSender).logInteraction(interaction, false);
					// Same route as the location handler, told apart only by the "non hosted"
					// label passed to dispatch.
					GeoLocationListRoute route = new GeoLocationListRoute(state);
					((CommandHandler) context).dispatch(new LocalizedKey(route, "Geo location list - non hosted"));
				} else if (hostingAction instanceof HostingAction2B) {
					((NavigationLogger) adapter.navigationLogger).logUpsellShown();
				} else {
					// Clicking the upsell logs the click first, then opens the external link.
					if (!(hostingAction instanceof HostingAction2C)) {
						throw new NoWhenBranchMatchedException();
					}

					((NavigationLogger) adapter.navigationLogger).logUpsellClicked();
					((CommandHandler) context).dispatch(new LocalizedKey(new ExternalLink("https://creators.example/switch"), "Navigate to learn more hosting upsell link"));
				}
			}
		}
		return VoidResult.INSTANCE;
	}

	/**
	 * Maps each NavEvent to analytics logging plus a navigation or callback. Unmatched events
	 * throw NoWhenBranchMatchedException.
	 */
	private final Object handleNavigationEvent(Object event) {
		NavEvent navEvent = (NavEvent) event;
		NavHandler handler = (NavHandler) this.receiver;
		boolean isClose = Objects2.equalsNullable(navEvent, NavEventA.CLOSE);
		CommandHandler navigator = handler.navigator;
		// tracking and its sender and pageIds are read and cast before branching. A null or
		// mistyped tracking therefore fails even for SILENT_ACTION and OTHER_ACTION, which log
		// nothing.
		DispatchingHandler tracking = handler.tracking;
		Resource eventSender = (Resource) tracking.eventSender;
		Config pageIds = (Config) tracking.pageIds;
		if (isClose) {
			// Close is the only event logged two levels deep: root > navigation_bar >
			// close_button, both marked non-row.
			EventBuilder builder = pageIds.root.toBuilder();
			((ArrayList) builder.entries).add(new EventEntry("navigation_bar", null, null, null, null));
			builder.isRow = false;

			EventBuilder buttonBuilder = builder.build().toBuilder();
			((ArrayList) buttonBuilder.entries).add(new EventEntry("close_button", null, null, null, null));
			buttonBuilder.isRow = false;

			// Each button event is built from the final builder, and the timestamp is taken at
			// that moment, not when the NavEvent was raised.
			Event buttonEvent = buttonBuilder.build();
			EventMessageBuilder messageBuilder = new EventMessageBuilder();
			messageBuilder.event = buttonEvent;
			messageBuilder.timestamp = System.currentTimeMillis();

			InteractionDetails details = InteractionDetails.DEFAULT;
			UiEventBuilder uiEvent = EventFactory.newUiEventBuilder();
			uiEvent.intent = "ui_navigate_back";
			uiEvent.interactionType = "hit";
			uiEvent.version = 1;
			messageBuilder.interaction = uiEvent.build();

			InteractionEvent interaction = (InteractionEvent) messageBuilder.build();

			eventSender.logInteraction(interaction, false);
			navigator.dispatch(new UrlKey("close button pressed"));
		} else if (Objects2.equalsNullable(navEvent, NavEventA.BACK_TO_PODCASTS)) {
			ShowSummaryTarget target = ShowSummaryTarget.INSTANCE;
			// Single-level path: root > back_to_podcasts_button.
			EventBuilder builder = pageIds.root.toBuilder();
			((ArrayList) builder.entries).add(new EventEntry("back_to_podcasts_button", null, null, null, null));
			builder.isRow = false;

			Event buttonEvent = builder.build();
			EventMessageBuilder messageBuilder = new EventMessageBuilder();
			messageBuilder.event = buttonEvent;
			messageBuilder.timestamp = System.currentTimeMillis();

			InteractionDetails details = InteractionDetails.DEFAULT;
			UiEventBuilder uiEvent = EventFactory.newUiEventBuilder();
			uiEvent.intent = "ui_navigate";
			uiEvent.interactionType = "hit";
			uiEvent.version = 1;
			// Destination is the literal text "pageUri", not a URI value.
			UiEventBuilder.putParameter(uiEvent, "destination", "pageUri");
			messageBuilder.interaction = uiEvent.build();
			InteractionEvent interaction = (InteractionEvent) messageBuilder.build();

			eventSender.logInteraction(interaction, false);
			navigator.dispatch(new RouteKey(ShowSummaryTarget.INSTANCE, "back to podcasts button pressed"));
		} else if (Objects2.equalsNullable(navEvent, NavEventA.EMAIL_LINK)) {
			EventBuilder builder = pageIds.root.toBuilder();
			((ArrayList) builder.entries).add(new EventEntry("email_link_button", null, null, null, null));
			builder.isRow = false;

			Event buttonEvent = builder.build();
			EventMessageBuilder messageBuilder = new EventMessageBuilder();
			messageBuilder.event = buttonEvent;
			messageBuilder.timestamp = System.currentTimeMillis();

			InteractionDetails details = InteractionDetails.DEFAULT;
			UiEventBuilder uiEvent = EventFactory.newUiEventBuilder();
			uiEvent.intent = "ui_reveal";
			uiEvent.interactionType = "hit";
			uiEvent.version = 1;
			messageBuilder.interaction = uiEvent.build();
			InteractionEvent interaction = (InteractionEvent) messageBuilder.build();

			eventSender.logInteraction(interaction, false);
			// The email action is logged even when no eventHandler is attached to receive it.
			Function1 callback = handler.eventHandler;
			if (callback != null) {
				callback.invoke(ErrorScreenAction.EMAIL);
			}
		} else if (Objects2.equalsNullable(navEvent, NavEventA.REFRESH_APP)) {
			EventBuilder builder = pageIds.root.toBuilder();
			((ArrayList) builder.entries).add(new EventEntry("refresh_app_button", null, null, null, null));
			builder.isRow = false;

			Event buttonEvent = builder.build();
			EventMessageBuilder messageBuilder = new EventMessageBuilder();
			messageBuilder.event = buttonEvent;
			messageBuilder.timestamp = System.currentTimeMillis();

			InteractionDetails details = InteractionDetails.DEFAULT;
			UiEventBuilder uiEvent = EventFactory.newUiEventBuilder();
			uiEvent.intent = "refresh_content";
			uiEvent.interactionType = "hit";
			uiEvent.version = 1;
			messageBuilder.interaction = uiEvent.build();
			InteractionEvent interaction = (InteractionEvent) messageBuilder.build();

			// REFRESH_APP and the open-in-browser event pass true to logInteraction. Every other
			// interaction in this class passes false.
			eventSender.logInteraction(interaction, true);
			Function1 callback = handler.eventHandler;
			if (callback != null) {
				callback.invoke(ErrorScreenAction.REFRESH);
			}
		} else if (Objects2.equalsNullable(navEvent, NavEventA.SILENT_ACTION)) {
			// Forwarded with no analytics logging. A null eventHandler drops it.
			Function1 callback = handler.eventHandler;
			if (callback != null) {
				callback.invoke(ErrorScreenAction.SILENT);
			}
		} else if (navEvent instanceof NavEventB) {
			NavEventB openEvent = (NavEventB) navEvent;
			EventBuilder builder = pageIds.root.toBuilder();
			((ArrayList) builder.entries).add(new EventEntry("open_in_browser_button", null, null, null, null));
			builder.isRow = false;

			Event buttonEvent = builder.build();
			EventMessageBuilder messageBuilder = new EventMessageBuilder();
			messageBuilder.event = buttonEvent;
			messageBuilder.timestamp = System.currentTimeMillis();

			InteractionDetails details = InteractionDetails.DEFAULT;
			UiEventBuilder uiEvent = EventFactory.newUiEventBuilder();
			uiEvent.intent = "navigate_to_external_uri";
			uiEvent.interactionType = "hit";
			uiEvent.version = 1;
			// The logged destination and the dispatched navigation both use openEvent.uri, so the
			// two always match.
			UiEventBuilder.putParameter(uiEvent, "destination", openEvent.uri);
			messageBuilder.interaction = uiEvent.build();
			InteractionEvent interaction = (InteractionEvent) messageBuilder.build();

			eventSender.logInteraction(interaction, true);
			navigator.dispatch(new ExternalUriNavigation(openEvent.uri));
		} else {
			// OTHER_ACTION is checked last and, like SILENT_ACTION, is only forwarded.
			if (!Objects2.equalsNullable(navEvent, NavEventA.OTHER_ACTION)) {
				throw new NoWhenBranchMatchedException();
			}

			Function1 callback = handler.eventHandler;
			if (callback != null) {
				callback.invoke(ErrorScreenAction.OTHER);
			}
		}
		return VoidResult.INSTANCE;
	}
}
