/*
 * Bundles many unrelated callbacks into one Function1. The index fixed at construction picks a
 * branch in invoke, which casts the bound receiver and the argument to the types that branch
 * expects. Most branches turn a UI event into analytics and then act on it. Each extends a base
 * location taken from the receiver with named entries, stamps it with the current time and an
 * action, sends it, and then navigates or hands a follow-up value to an optional listener. Other
 * branches cancel pending work, open a classpath resource, combine a source with input, or restore
 * a model from a Bundle.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import com.spotify.mobius.functions.Consumer;
import java.net.URL;
import java.net.URLConnection;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

/**
 * Receiver, arity, owner, name and signature live in the bound-reference base class, and this
 * class adds only the index. Each branch casts the receiver on its own, so one instance serves one
 * event family, the one its index selects. A receiver of the wrong type is accepted by the
 * constructor but fails with ClassCastException at the first invoke.
 */
public final class VoidAction extends BoundFunctionReference implements Function1 {

	/**
	 * Branch selector read by invoke on every call. Values 0 to 28 have their own case. Every
	 * other value, negatives included, runs the default rich-text editor branch, so an unknown
	 * index does not fail until that branch's casts meet the wrong receiver or argument.
	 */
	public final int index;

	/**
	 * Parameters arrive in a different order from the base constructor: flags is passed second to
	 * super, ahead of owner and receiver. Callers must follow this constructor's order, not the
	 * base class's.
	 */
	public VoidAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
		super(arity, flags, owner, receiver, name, signature);
		// The index is final and set only here, so the branch an instance runs never changes for
		// its whole life.
		this.index = index;
	}

	/**
	 * Unmatched event types end in NoWhenBranchMatchedException rather than being ignored, so each
	 * new LocationEvent subtype needs its own branch here. Always returns Unit.INSTANCE.
	 */
	private final Object handleLocationEvent(Object event) {
		// Both casts throw ClassCastException when this instance was built with index 6 but with
		// an unrelated receiver or event. Beyond these casts the method does no type checks of its
		// own.
		LocationEvent locationEvent = (LocationEvent) event;
		ViewEvents view = (ViewEvents) this.receiver;
		// areEqual compares with equals and tolerates null. A null event therefore skips both
		// singleton checks and reaches the NoWhenBranchMatchedException further down, because null
		// is neither a LocationRow nor a HostingEvent.
		if (Intrinsics.areEqual(locationEvent, LocationClickA.INSTANCE)) {
			// The sink is read fresh on each event and may be null, in which case the click is
			// dropped with no log and no error. These two singleton clicks are forwarded as other
			// singletons and are never logged here.
			Function1 sink = view.eventSink;
			if (sink != null) {
				sink.invoke(LocationClickB.INSTANCE);
			}
		} else if (Intrinsics.areEqual(locationEvent, LocationClickC.INSTANCE)) {
			// Mirrors the branch above with the other pair of singletons. The order of the two
			// checks does not matter, because each compares against a distinct singleton.
			Function1 sink = view.eventSink;
			if (sink != null) {
				sink.invoke(LocationClickD.INSTANCE);
			}
		} else {
			// Row and hosting events are logged through the view's tracker. The tracker's pageIds
			// must be a Unit2 and its eventSender a Resource, or the casts below throw.
			CommentActionTracker tracker = view.eventHandler;
			if (locationEvent instanceof LocationRow) {
				LocationRow row = (LocationRow) locationEvent;
				if (row instanceof LocationRowA) {
					String rowId = ((LocationRowA) row).rowId;
					// Each row subtype appends one entry to the page's root location, differing
					// only in component name and id source. geo_location_row takes the row id, and
					// the two chart rows use horizontal_bar_chart_row with the chart kind's id or
					// the entry's id.
					EventBuilder builder = ((Unit2) tracker.pageIds).root.toBuilder();
					((ArrayList) builder.entries).add(new EventEntry("geo_location_row", rowId, null, null, null));
					// The row flag is set after the entry is appended and before build, so it
					// applies to the location that carries the row entry.
					builder.isRow = true;
					Event rowEvent = builder.build();
					// Wraps the built location with the current wall-clock time as an impression.
					// Row events only record that a row was shown, and they never navigate or
					// reach the sink.
					EventBuilderWrapper wrapper = new GridShownEventBuilder();
					wrapper.event = rowEvent;
					wrapper.timestamp = System.currentTimeMillis();
					// The builder is declared as EventBuilderWrapper, but its result is cast to
					// GridShownEvent because that is what logImpression takes. A builder class
					// whose build returns another type would fail this cast at run time.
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
					// A LocationRow that is none of the three known subtypes throws
					// NoWhenBranchMatchedException instead of logging an impression.
					if (!(row instanceof LocationRowC)) {
						throw new NoWhenBranchMatchedException();
					}

					// The entry must be non-null, because reading its id throws
					// NullPointerException otherwise.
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
				// Anything that is neither a LocationRow nor a HostingEvent ends here with
				// NoWhenBranchMatchedException.
				if (!(locationEvent instanceof HostingEvent)) {
					throw new NoWhenBranchMatchedException();
				}

				HostingEvent hostingEvent = (HostingEvent) locationEvent;
				// HostingClickA navigates to the location list. Its state supplies the location id
				// for the logged row entry and is also handed whole to the route, so one state
				// object both labels the analytics and seeds the route.
				if (hostingEvent instanceof HostingClickA) {
					LocationState state = ((HostingClickA) hostingEvent).state;
					String locationId = state.item.location.id;
					EventBuilder builder = ((Unit2) tracker.pageIds).root.toBuilder();
					((ArrayList) builder.entries).add(new EventEntry("geo_location_row", locationId, null, null, null));
					builder.isRow = true;
					// The row location is built and then reopened, so show_all_button is appended
					// after the geo_location_row entry. The row flag is true on the outer level
					// and false on the button level.
					EventBuilder buttonBuilder = builder.build().toBuilder();
					((ArrayList) buttonBuilder.entries).add(new EventEntry("show_all_button", null, null, null, null));
					buttonBuilder.isRow = false;

					Event buttonEvent = buttonBuilder.build();
					// Clicks are sent as interactions, not impressions. The message carries the
					// two-level location, the current time and a ui_navigate hit at version 1.
					EventMessageBuilder messageBuilder = new EventMessageBuilder();
					messageBuilder.event = buttonEvent;
					messageBuilder.timestamp = System.currentTimeMillis();

					InteractionDetails details = InteractionDetails.DEFAULT;
					UiEventBuilder uiEvent = EventFactory.newUiEventBuilder();
					uiEvent.intent = "ui_navigate";
					uiEvent.interactionType = "hit";
					uiEvent.version = 1;
					// The destination parameter is put explicitly as null here. The navigation
					// handler below supplies a concrete destination only for its browser and
					// back-to-podcasts buttons.
					UiEventBuilder.putParameter(uiEvent, "destination", null);
					messageBuilder.interaction = uiEvent.build();
					InteractionEvent interaction = (InteractionEvent) messageBuilder.build();

					((Resource) tracker.eventSender).logInteraction(interaction, false);
					// The key pairs the route with a label text. That text is the only difference
					// between the keys this handler and the hosting handler send for the same
					// state.
					GeoLocationListRoute route = new GeoLocationListRoute(state);
					((CommandHandler) view.navigator).dispatch(new LocalizedKey(route, "Geo location list - hosted"));
				} else {
					if (!(hostingEvent instanceof HostingClickB)) {
						throw new NoWhenBranchMatchedException();
					}

					// HostingClickB logs nothing. It only forwards its value wrapped in
					// LocationPicked, and the value is dropped when the sink is null.
					Function1 sink = view.eventSink;
					if (sink != null) {
						sink.invoke(new LocationPicked(((HostingClickB) hostingEvent).value));
					}
				}
			}
		}
		// Every path that does not throw reaches this return, including dropped sink events.
		return Unit.INSTANCE;
	}

	/**
	 * Works like handleLocationEvent but for an AudienceComposeView receiver, whose tracker is the
	 * adapter. Two singleton actions go straight to the sink and three row types log impressions.
	 * HostingAction2 subtypes either log a click and navigate through the view's Context, or
	 * report that an upsell was shown or clicked. Unknown subtypes throw
	 * NoWhenBranchMatchedException, and the method always returns Unit.INSTANCE otherwise.
	 */
	private final Object handleHostingEvent(Object event) {
		HostingAction action = (HostingAction) event;
		AudienceComposeView view = (AudienceComposeView) this.receiver;
		// The singleton actions are handled before the adapter is read, so they still reach the
		// sink on a view whose adapter has no analytics fields set.
		if (Intrinsics.areEqual(action, HostingActionA.INSTANCE)) {
			Function1 sink = view.eventSink;
			if (sink != null) {
				sink.invoke(HostingSinkEventA.INSTANCE);
			}
		} else if (Intrinsics.areEqual(action, HostingActionB.INSTANCE)) {
			Function1 sink = view.eventSink;
			if (sink != null) {
				sink.invoke(HostingSinkEventB.INSTANCE);
			}
		} else {
			// Impressions and interactions for this view go through adapter.eventSender and
			// adapter.pageIds, and upsell events use adapter.navigationLogger. Each of these must
			// be set before an event that uses it arrives, or a NullPointerException follows.
			ViewAdapter adapter = view.eventHandler;
			if (action instanceof HostingRow) {
				HostingRow row = (HostingRow) action;
				if (row instanceof HostingRowA) {
					String rowId = ((HostingRowA) row).rowId;
					// pageIds is cast to Unit2 separately for each row type, so an adapter holding
					// another type fails at its first row event.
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
					// A HostingRow outside the three known subtypes throws before any logging.
					if (!(row instanceof HostingRowC)) {
						throw new NoWhenBranchMatchedException();
					}

					// As in the location handler, the chart entry must be non-null, because its id
					// is read directly.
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
				// Anything that is neither a HostingRow nor a HostingAction2, null included,
				// throws NoWhenBranchMatchedException.
				if (!(action instanceof HostingAction2)) {
					throw new NoWhenBranchMatchedException();
				}

				HostingAction2 hostingAction = (HostingAction2) action;
				// Navigation in this handler goes through view.context, which must also implement
				// CommandHandler. With a plain Context the cast at dispatch throws
				// ClassCastException after the interaction has already been logged.
				Context context = view.context;
				if (hostingAction instanceof HostingAction2A) {
					LocationState state = ((HostingAction2A) hostingAction).state;
					String locationId = state.item.location.id;
					Unit2 pageIds = (Unit2) adapter.pageIds;
					EventBuilder builder = pageIds.root.toBuilder();
					((ArrayList) builder.entries).add(new EventEntry("geo_location_row", locationId, null, null, null));
					builder.isRow = true;
					// Same two-level location as the hosting click in handleLocationEvent:
					// geo_location_row keyed by the location id, then show_all_button. Only the
					// outer level is marked as a row.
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
					// Same route type as in handleLocationEvent, built from the clicked state.
					// Only the label text of the key differs.
					GeoLocationListRoute route = new GeoLocationListRoute(state);
					((CommandHandler) context).dispatch(new LocalizedKey(route, "Geo location list - non hosted"));
				} else if (hostingAction instanceof HostingAction2B) {
					((NavigationLogger) adapter.navigationLogger).logUpsellShown();
				} else {
					// Anything left that is not HostingAction2C throws. HostingAction2C first
					// reports the upsell click and then dispatches a fixed external link through
					// the same Context cast as above, so the click is logged even if that cast
					// fails.
					if (!(hostingAction instanceof HostingAction2C)) {
						throw new NoWhenBranchMatchedException();
					}

					((NavigationLogger) adapter.navigationLogger).logUpsellClicked();
					((CommandHandler) context).dispatch(new LocalizedKey(new ExternalLink("https://creators.example/switch"), "Navigate to learn more hosting upsell link"));
				}
			}
		}
		return Unit.INSTANCE;
	}

	/**
	 * Maps navigation and error-screen events for a NavHandler receiver. Each button click logs an
	 * interaction built on tracking.pageIds, then either dispatches a navigation key or passes an
	 * ErrorScreenAction to the optional eventHandler. SILENT_ACTION and OTHER_ACTION only pass
	 * their action on, without logging. Any other value throws NoWhenBranchMatchedException.
	 */
	private final Object handleNavigationEvent(Object event) {
		NavEvent navEvent = (NavEvent) event;
		NavHandler handler = (NavHandler) this.receiver;
		// navigator and tracking are read before the event is matched. A NavHandler without
		// tracking therefore throws NullPointerException even for events that log nothing.
		boolean isClose = Intrinsics.areEqual(navEvent, NavEventA.CLOSE);
		CommandHandler navigator = handler.navigator;
		DispatchingHandler tracking = handler.tracking;
		Resource eventSender = (Resource) tracking.eventSender;
		// Here pageIds is cast to Config, not to Unit2 as in the location handlers, so this
		// handler's tracking object must hold a Config.
		Config pageIds = (Config) tracking.pageIds;
		if (isClose) {
			// Close is the only case in this method with a two-level location: navigation_bar
			// first, then close_button, with the row flag false on both levels.
			EventBuilder builder = pageIds.root.toBuilder();
			((ArrayList) builder.entries).add(new EventEntry("navigation_bar", null, null, null, null));
			builder.isRow = false;

			EventBuilder buttonBuilder = builder.build().toBuilder();
			((ArrayList) buttonBuilder.entries).add(new EventEntry("close_button", null, null, null, null));
			buttonBuilder.isRow = false;

			Event buttonEvent = buttonBuilder.build();
			EventMessageBuilder messageBuilder = new EventMessageBuilder();
			messageBuilder.event = buttonEvent;
			messageBuilder.timestamp = System.currentTimeMillis();

			InteractionDetails details = InteractionDetails.DEFAULT;
			UiEventBuilder uiEvent = EventFactory.newUiEventBuilder();
			// Close logs ui_navigate_back with no destination parameter, then dispatches a UrlKey
			// carrying a fixed description text.
			uiEvent.intent = "ui_navigate_back";
			uiEvent.interactionType = "hit";
			uiEvent.version = 1;
			messageBuilder.interaction = uiEvent.build();

			InteractionEvent interaction = (InteractionEvent) messageBuilder.build();

			eventSender.logInteraction(interaction, false);
			navigator.dispatch(new UrlKey("close button pressed"));
		} else if (Intrinsics.areEqual(navEvent, NavEventA.BACK_TO_PODCASTS)) {
			ShowSummaryTarget target = ShowSummaryTarget.INSTANCE;
			// Back to podcasts uses a one-level location holding only back_to_podcasts_button.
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
			// The destination is a fixed literal; nothing from the event or the handler goes into
			// it.
			UiEventBuilder.putParameter(uiEvent, "destination", "pageUri");
			messageBuilder.interaction = uiEvent.build();
			InteractionEvent interaction = (InteractionEvent) messageBuilder.build();

			eventSender.logInteraction(interaction, false);
			// Navigates to the summary target with a RouteKey, whereas close sends a UrlKey.
			navigator.dispatch(new RouteKey(ShowSummaryTarget.INSTANCE, "back to podcasts button pressed"));
		} else if (Intrinsics.areEqual(navEvent, NavEventA.EMAIL_LINK)) {
			EventBuilder builder = pageIds.root.toBuilder();
			((ArrayList) builder.entries).add(new EventEntry("email_link_button", null, null, null, null));
			builder.isRow = false;

			Event buttonEvent = builder.build();
			EventMessageBuilder messageBuilder = new EventMessageBuilder();
			messageBuilder.event = buttonEvent;
			messageBuilder.timestamp = System.currentTimeMillis();

			InteractionDetails details = InteractionDetails.DEFAULT;
			UiEventBuilder uiEvent = EventFactory.newUiEventBuilder();
			// The email button logs ui_reveal and then hands ErrorScreenAction.EMAIL to
			// eventHandler. No navigation is dispatched here, so any reaction to the email action
			// depends on that callback.
			uiEvent.intent = "ui_reveal";
			uiEvent.interactionType = "hit";
			uiEvent.version = 1;
			messageBuilder.interaction = uiEvent.build();
			InteractionEvent interaction = (InteractionEvent) messageBuilder.build();

			eventSender.logInteraction(interaction, false);
			// eventHandler is optional. When it is null, the interaction is still logged but the
			// action goes nowhere.
			Function1 callback = handler.eventHandler;
			if (callback != null) {
				callback.invoke(ErrorScreenAction.EMAIL);
			}
		} else if (Intrinsics.areEqual(navEvent, NavEventA.REFRESH_APP)) {
			EventBuilder builder = pageIds.root.toBuilder();
			((ArrayList) builder.entries).add(new EventEntry("refresh_app_button", null, null, null, null));
			builder.isRow = false;

			Event buttonEvent = builder.build();
			EventMessageBuilder messageBuilder = new EventMessageBuilder();
			messageBuilder.event = buttonEvent;
			messageBuilder.timestamp = System.currentTimeMillis();

			InteractionDetails details = InteractionDetails.DEFAULT;
			UiEventBuilder uiEvent = EventFactory.newUiEventBuilder();
			// Refresh logs refresh_content with the true flag. It is one of two cases here that
			// pass true, the other being open-in-browser.
			uiEvent.intent = "refresh_content";
			uiEvent.interactionType = "hit";
			uiEvent.version = 1;
			messageBuilder.interaction = uiEvent.build();
			InteractionEvent interaction = (InteractionEvent) messageBuilder.build();

			eventSender.logInteraction(interaction, true);
			Function1 callback = handler.eventHandler;
			if (callback != null) {
				callback.invoke(ErrorScreenAction.REFRESH);
			}
		} else if (Intrinsics.areEqual(navEvent, NavEventA.SILENT_ACTION)) {
			// The silent action builds no analytics at all and only forwards
			// ErrorScreenAction.SILENT.
			Function1 callback = handler.eventHandler;
			if (callback != null) {
				callback.invoke(ErrorScreenAction.SILENT);
			}
		} else if (navEvent instanceof NavEventB) {
			// NavEventB is the only non-singleton case in this method. Its uri is used twice: as
			// the destination parameter of the logged interaction and as the target of
			// ExternalUriNavigation.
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
			UiEventBuilder.putParameter(uiEvent, "destination", openEvent.uri);
			messageBuilder.interaction = uiEvent.build();
			InteractionEvent interaction = (InteractionEvent) messageBuilder.build();

			eventSender.logInteraction(interaction, true);
			navigator.dispatch(new ExternalUriNavigation(openEvent.uri));
		} else {
			// OTHER_ACTION is checked last, with areEqual. It logs nothing and forwards
			// ErrorScreenAction.OTHER; any unmatched value throws.
			if (!Intrinsics.areEqual(navEvent, NavEventA.OTHER_ACTION)) {
				throw new NoWhenBranchMatchedException();
			}

			Function1 callback = handler.eventHandler;
			if (callback != null) {
				callback.invoke(ErrorScreenAction.OTHER);
			}
		}
		return Unit.INSTANCE;
	}

    // Logs the UI interaction for each screen event and forwards the resulting action to the session.
    private final Object handleEvent(Object event) {
        ScreenEvent screenEvent = (ScreenEvent) event;
        // The receiver must be a SessionSource. session.flow receives the follow-up actions, and
        // session.logger supplies the analytics sender and the location spec used by every logged
        // branch.
        SessionSource session = (SessionSource) this.receiver;
        // Close is matched before the logger fields are read, so it is forwarded even when the
        // logger is not set. Every other branch reads session.logger first and throws
        // NullPointerException if it is null.
        if (screenEvent instanceof CloseEvent) {
            session.flow.invoke(CloseAction.INSTANCE);
        } else {
            boolean isBack = screenEvent instanceof BackEvent;
            // The same BackAction singleton is used by the back branch here and by the discard
            // branch further down.
            BackAction backAction = BackAction.INSTANCE;
            DepsType deps = session.logger;
            Resource analytics = (Resource) deps.analytics;
            MobileMessageSpec spec = (MobileMessageSpec) deps.spec;
            if (isBack) {
                // Back logs a two-level location, top_bar then dismiss_button, with the standalone
                // flag false on both levels.
                EventEntry entry = new EventEntry("top_bar", null, null, null, null);
                EventBuilder2 builder = spec.spec.toBuilder();
                ((ArrayList) builder.children).add(entry);
                builder.standalone = false;
                EventBuilder2 b = builder.build().toBuilder();
                EventEntry entry2 = new EventEntry("dismiss_button", null, null, null, null);
                ((ArrayList) b.children).add(entry2);
                b.standalone = false;
                EventRecord event2 = b.build();
                MutableInteractionEvent inter = new MutableInteractionEvent();
                inter.event = event2;
                // Branches built from spec.spec use PathSegments.EMPTY as their path. The
                // file-requirements and about-clips branches take their path from
                // spec.buildSpec(); the two groups differ only in where the path comes from.
                PathSegments path = PathSegments.EMPTY;
                inter.path = path;
                inter.timestamp = System.currentTimeMillis();
                InteractionDetails details = InteractionDetails.DEFAULT;
                UiEventBuilder ui = EventFactory.newBuilder();
                ui.name = "ui_navigate_back";
                ui.kind = "hit";
                ui.version = 1;
                inter.pendingAction = ui.build();
                analytics.send((InteractionEvent) inter.build(), false);
                // A confirmed back event is logged but not forwarded. Only an unconfirmed one
                // drives the flow with BackAction.
                if (!((BackEvent) screenEvent).confirmed) {
                    session.flow.invoke(backAction);
                }
            } else if (Intrinsics.areEqual(screenEvent, InfoEvent.INSTANCE)) {
                // Info shares the top_bar parent with back but ends at info_button and logs
                // ui_reveal. It sends nothing to the flow.
                EventEntry entry = new EventEntry("top_bar", null, null, null, null);
                EventBuilder2 builder = spec.spec.toBuilder();
                ((ArrayList) builder.children).add(entry);
                builder.standalone = false;
                EventBuilder2 b = builder.build().toBuilder();
                EventEntry entry2 = new EventEntry("info_button", null, null, null, null);
                ((ArrayList) b.children).add(entry2);
                b.standalone = false;
                EventRecord event2 = b.build();
                MutableInteractionEvent inter = new MutableInteractionEvent();
                inter.event = event2;
                PathSegments path = PathSegments.EMPTY;
                inter.path = path;
                inter.timestamp = System.currentTimeMillis();
                InteractionDetails details = InteractionDetails.DEFAULT;
                UiEventBuilder ui = EventFactory.newBuilder();
                ui.name = "ui_reveal";
                ui.kind = "hit";
                ui.version = 1;
                inter.pendingAction = ui.build();
                analytics.send((InteractionEvent) inter.build(), false);
            } else if (screenEvent instanceof StringValue2) {
                // The string carried by StringValue2 becomes the third argument of the save_button
                // entry, the same slot publish_button uses for its payload. After logging, the
                // flow receives ScreenOpened2.
                String payload = ((StringValue2) screenEvent).value;
                EventEntry entry = new EventEntry("top_bar", null, null, null, null);
                EventBuilder2 builder = spec.spec.toBuilder();
                ((ArrayList) builder.children).add(entry);
                builder.standalone = false;
                EventBuilder2 b = builder.build().toBuilder();
                EventEntry entry2 = new EventEntry("save_button", null, payload, null, null);
                ((ArrayList) b.children).add(entry2);
                b.standalone = false;
                EventRecord event2 = b.build();
                MutableInteractionEvent inter = new MutableInteractionEvent();
                inter.event = event2;
                PathSegments path = PathSegments.EMPTY;
                inter.path = path;
                inter.timestamp = System.currentTimeMillis();
                InteractionDetails details = InteractionDetails.DEFAULT;
                UiEventBuilder ui = EventFactory.newBuilder();
                ui.name = "ui_navigate_back";
                ui.kind = "hit";
                ui.version = 1;
                inter.pendingAction = ui.build();
                analytics.send((InteractionEvent) inter.build(), false);
                session.flow.invoke(ScreenOpened2.INSTANCE);
            } else if (screenEvent instanceof UploadEvent) {
                // Upload is one level deep: upload_button is appended straight to spec.spec with
                // no top_bar parent, and only a ui_reveal hit is logged.
                EventEntry entry = new EventEntry("upload_button", null, null, null, null);
                EventBuilder2 builder = spec.spec.toBuilder();
                ((ArrayList) builder.children).add(entry);
                builder.standalone = false;
                EventRecord event2 = builder.build();
                MutableInteractionEvent inter = new MutableInteractionEvent();
                inter.event = event2;
                PathSegments path = PathSegments.EMPTY;
                inter.path = path;
                inter.timestamp = System.currentTimeMillis();
                InteractionDetails details = InteractionDetails.DEFAULT;
                UiEventBuilder ui = EventFactory.newBuilder();
                ui.name = "ui_reveal";
                ui.kind = "hit";
                ui.version = 1;
                inter.pendingAction = ui.build();
                analytics.send((InteractionEvent) inter.build(), false);
            } else if (screenEvent instanceof WrappedPayload) {
                // The payload's destination fills the destination parameter of the ui_navigate
                // hit. The same payload object goes to sendShareMessage after logging.
                ClipsEvent payload2 = ((WrappedPayload) screenEvent).payload;
                String url = payload2.destination;
                EventEntry entry = new EventEntry("play_button", null, null, null, null);
                EventBuilder2 builder = spec.spec.toBuilder();
                ((ArrayList) builder.children).add(entry);
                builder.standalone = false;
                EventRecord event2 = builder.build();
                MutableInteractionEvent inter = new MutableInteractionEvent();
                inter.event = event2;
                PathSegments path = PathSegments.EMPTY;
                inter.path = path;
                inter.timestamp = System.currentTimeMillis();
                InteractionDetails details = InteractionDetails.DEFAULT;
                UiEventBuilder ui = EventFactory.newBuilder();
                ui.name = "ui_navigate";
                ui.kind = "hit";
                ui.version = 1;
                UiEventBuilder.addParam(ui, "destination", url);
                inter.pendingAction = ui.build();
                analytics.send((InteractionEvent) inter.build(), false);
                session.sendShareMessage(payload2);
            } else if (screenEvent instanceof UriSource2) {
                // The file picker choice is logged as file_picker_image under file_picker_sheet
                // with a fixed destination. After that, the chosen uri goes to the flow inside a
                // UriKey.
                EventEntry entry = new EventEntry("file_picker_sheet", null, null, null, null);
                EventBuilder2 builder = spec.spec.toBuilder();
                ((ArrayList) builder.children).add(entry);
                builder.standalone = false;
                EventBuilder2 b = builder.build().toBuilder();
                EventEntry entry2 = new EventEntry("file_picker_image", null, null, null, null);
                ((ArrayList) b.children).add(entry2);
                b.standalone = false;
                EventRecord event2 = b.build();
                PageIdentifier pageId = PageIdentifier.AAA_CON;
                MutableInteractionEvent inter = new MutableInteractionEvent();
                inter.event = event2;
                PathSegments path = PathSegments.EMPTY;
                inter.path = path;
                inter.timestamp = System.currentTimeMillis();
                InteractionDetails details = InteractionDetails.DEFAULT;
                UiEventBuilder ui = EventFactory.newBuilder();
                ui.name = "ui_navigate";
                ui.kind = "hit";
                ui.version = 1;
                UiEventBuilder.addParam(ui, "destination", "s4p/podcast/clip/betamax-player");
                inter.pendingAction = ui.build();
                analytics.send((InteractionEvent) inter.build(), false);
                session.flow.invoke(new UriKey(((UriSource2) screenEvent).uri));
            } else if (screenEvent instanceof EpisodeRowEvent) {
                // Episode row selection logs ui_navigate with a fixed destination and then runs
                // the optional dispatchTask with CLIPS_RESULT. When no task is set, only the log
                // happens.
                EventEntry entry = new EventEntry("episode_row", null, null, null, null);
                EventBuilder2 builder = spec.spec.toBuilder();
                ((ArrayList) builder.children).add(entry);
                builder.standalone = false;
                EventRecord event2 = builder.build();
                PageIdentifier pageId2 = PageIdentifier.AAA_CON;
                MutableInteractionEvent inter = new MutableInteractionEvent();
                inter.event = event2;
                PathSegments path = PathSegments.EMPTY;
                inter.path = path;
                inter.timestamp = System.currentTimeMillis();
                InteractionDetails details = InteractionDetails.DEFAULT;
                UiEventBuilder ui = EventFactory.newBuilder();
                ui.name = "ui_navigate";
                ui.kind = "hit";
                ui.version = 1;
                UiEventBuilder.addParam(ui, "destination", "s4p/episodes/select/clip");
                inter.pendingAction = ui.build();
                analytics.send((InteractionEvent) inter.build(), false);
                DispatchTask2 task = session.dispatchTask;
                if (task != null) {
                    task.execute(new StateParcel(EpisodeSelectionType.CLIPS_RESULT));
                }
            } else if (screenEvent instanceof DescriptionEvent) {
                EventEntry entry = new EventEntry("description_row", null, null, null, null);
                EventBuilder2 builder = spec.spec.toBuilder();
                ((ArrayList) builder.children).add(entry);
                builder.standalone = false;
                EventRecord event2 = builder.build();
                MutableInteractionEvent inter = new MutableInteractionEvent();
                inter.event = event2;
                PathSegments path = PathSegments.EMPTY;
                inter.path = path;
                inter.timestamp = System.currentTimeMillis();
                InteractionDetails details = InteractionDetails.DEFAULT;
                UiEventBuilder ui = EventFactory.newBuilder();
                ui.name = "ui_reveal";
                ui.kind = "hit";
                ui.version = 1;
                inter.pendingAction = ui.build();
                analytics.send((InteractionEvent) inter.build(), false);
            } else if (screenEvent instanceof EditEvent) {
                // Edit events skip analytics and pass their value to the flow inside EditAction.
                session.flow.invoke(new EditAction(((EditEvent) screenEvent).value));
            } else if (screenEvent instanceof StringId) {
                // Publish always logs publish_button with the payload in its third slot and always
                // ends with DoneAction. session.enabled decides only which hit is logged:
                // ui_navigate_back with no destination when true, or ui_navigate with a fixed
                // destination when false.
                String payload4 = ((StringId) screenEvent).value;
                if (session.enabled) {
                    EventEntry entry = new EventEntry("publish_button", null, payload4, null, null);
                    EventBuilder2 builder = spec.spec.toBuilder();
                    ((ArrayList) builder.children).add(entry);
                    builder.standalone = false;
                    EventRecord event2 = builder.build();
                    MutableInteractionEvent inter = new MutableInteractionEvent();
                    inter.event = event2;
                    PathSegments path = PathSegments.EMPTY;
                    inter.path = path;
                    inter.timestamp = System.currentTimeMillis();
                    InteractionDetails details = InteractionDetails.DEFAULT;
                    UiEventBuilder ui = EventFactory.newBuilder();
                    ui.name = "ui_navigate_back";
                    ui.kind = "hit";
                    ui.version = 1;
                    inter.pendingAction = ui.build();
                    analytics.send((InteractionEvent) inter.build(), false);
                } else {
                    EventEntry entry = new EventEntry("publish_button", null, payload4, null, null);
                    EventBuilder2 builder = spec.spec.toBuilder();
                    ((ArrayList) builder.children).add(entry);
                    builder.standalone = false;
                    EventRecord event2 = builder.build();
                    PageIdentifier pageId3 = PageIdentifier.AAA_CON;
                    MutableInteractionEvent inter = new MutableInteractionEvent();
                    inter.event = event2;
                    PathSegments path = PathSegments.EMPTY;
                    inter.path = path;
                    inter.timestamp = System.currentTimeMillis();
                    InteractionDetails details = InteractionDetails.DEFAULT;
                    UiEventBuilder ui = EventFactory.newBuilder();
                    ui.name = "ui_navigate";
                    ui.kind = "hit";
                    ui.version = 1;
                    UiEventBuilder.addParam(ui, "destination", "s4p/podcast");
                    inter.pendingAction = ui.build();
                    analytics.send((InteractionEvent) inter.build(), false);
                }
                session.flow.invoke(DoneAction.INSTANCE);
            } else if (screenEvent instanceof ToggleEvent) {
                ToggleEvent payload5 = (ToggleEvent) screenEvent;
                // The toggle is logged only while visible.
                if (payload5.visible) {
                    EventEntry entry = new EventEntry("eighteen_plus_row", null, null, null, null);
                    EventBuilder2 builder = spec.spec.toBuilder();
                    ((ArrayList) builder.children).add(entry);
                    builder.standalone = false;
                    EventBuilder2 b = builder.build().toBuilder();
                    EventEntry entry2 = new EventEntry("eighteen_plus_toggle", null, null, null, null);
                    ((ArrayList) b.children).add(entry2);
                    b.standalone = false;
                    EventRecord event2 = b.build();
                    // before and after are always opposites derived from checked. checked true
                    // gives before 1 and after 2, so the log reads off then on; checked false
                    // gives on then off.
                    boolean val = payload5.checked;
                    // 1 stands for "off", 2 for "on"
                    int before = val ? 1 : 2;
                    int after = val ? 2 : 1;
                    MutableInteractionEvent inter = new MutableInteractionEvent();
                    inter.event = event2;
                    PathSegments path = PathSegments.EMPTY;
                    inter.path = path;
                    inter.timestamp = System.currentTimeMillis();
                    InteractionDetails details = InteractionDetails.DEFAULT;
                    UiEventBuilder ui = EventFactory.newBuilder();
                    ui.name = "toggle_state";
                    ui.kind = "hit";
                    ui.version = 1;
                    String beforeStr;
                    // before can only be 1 or 2, so the default arm, whose throw null raises
                    // NullPointerException, is never reached. The same holds for after below.
                    switch (before) {
                        case 1: {
                            beforeStr = "off";
                            break;
                        }
                        case 2: {
                            beforeStr = "on";
                            break;
                        }
                        default:
                            throw null;
                    }
                    // Both state parameters go on the same hit, so a single toggle_state event
                    // carries the whole transition.
                    UiEventBuilder.addParam(ui, "state_before_toggle", beforeStr);
                    String afterStr;
                    switch (after) {
                        case 1: {
                            afterStr = "off";
                            break;
                        }
                        case 2: {
                            afterStr = "on";
                            break;
                        }
                        default:
                            throw null;
                    }
                    UiEventBuilder.addParam(ui, "state_after_toggle", afterStr);
                    inter.pendingAction = ui.build();
                    analytics.send((InteractionEvent) inter.build(), false);
                }
                // EighteenPlusClosedAction is sent whether or not the toggle was visible and
                // logged.
                session.flow.invoke(EighteenPlusClosedAction.INSTANCE);
            } else if (screenEvent instanceof EighteenPlusInfoEvent) {
                // Info and got-it events for the eighteen-plus and explicit-content areas mirror
                // each other. Each has a row or bottom-sheet parent, then either info_button with
                // ui_reveal or got_it_button with ui_hide, and sends no flow action.
                EventEntry entry = new EventEntry("eighteen_plus_row", null, null, null, null);
                EventBuilder2 builder = spec.spec.toBuilder();
                ((ArrayList) builder.children).add(entry);
                builder.standalone = false;
                EventBuilder2 b = builder.build().toBuilder();
                EventEntry entry2 = new EventEntry("info_button", null, null, null, null);
                ((ArrayList) b.children).add(entry2);
                b.standalone = false;
                EventRecord event2 = b.build();
                MutableInteractionEvent inter = new MutableInteractionEvent();
                inter.event = event2;
                PathSegments path = PathSegments.EMPTY;
                inter.path = path;
                inter.timestamp = System.currentTimeMillis();
                InteractionDetails details = InteractionDetails.DEFAULT;
                UiEventBuilder ui = EventFactory.newBuilder();
                ui.name = "ui_reveal";
                ui.kind = "hit";
                ui.version = 1;
                inter.pendingAction = ui.build();
                analytics.send((InteractionEvent) inter.build(), false);
            } else if (screenEvent instanceof EighteenPlusGotItEvent) {
                EventEntry entry = new EventEntry("eighteen_plus_bottom_sheet", null, null, null, null);
                EventBuilder2 builder = spec.spec.toBuilder();
                ((ArrayList) builder.children).add(entry);
                builder.standalone = false;
                EventBuilder2 b = builder.build().toBuilder();
                EventEntry entry2 = new EventEntry("got_it_button", null, null, null, null);
                ((ArrayList) b.children).add(entry2);
                b.standalone = false;
                EventRecord event2 = b.build();
                MutableInteractionEvent inter = new MutableInteractionEvent();
                inter.event = event2;
                PathSegments path = PathSegments.EMPTY;
                inter.path = path;
                inter.timestamp = System.currentTimeMillis();
                InteractionDetails details = InteractionDetails.DEFAULT;
                UiEventBuilder ui = EventFactory.newBuilder();
                ui.name = "ui_hide";
                ui.kind = "hit";
                ui.version = 1;
                inter.pendingAction = ui.build();
                analytics.send((InteractionEvent) inter.build(), false);
            } else if (screenEvent instanceof ExplicitToggleEvent) {
                // The explicit-content toggle follows the eighteen-plus toggle step for step. Its
                // two levels are explicit_content_row and explicit_toggle, and
                // ExplicitClosedAction is sent afterwards in every case.
                ExplicitToggleEvent payload6 = (ExplicitToggleEvent) screenEvent;
                if (payload6.visible) {
                    EventEntry entry = new EventEntry("explicit_content_row", null, null, null, null);
                    EventBuilder2 builder = spec.spec.toBuilder();
                    ((ArrayList) builder.children).add(entry);
                    builder.standalone = false;
                    EventBuilder2 b = builder.build().toBuilder();
                    EventEntry entry2 = new EventEntry("explicit_toggle", null, null, null, null);
                    ((ArrayList) b.children).add(entry2);
                    b.standalone = false;
                    EventRecord event2 = b.build();
                    boolean val = payload6.checked;
                    // 1 stands for "off", 2 for "on"
                    int before = val ? 1 : 2;
                    int after = val ? 2 : 1;
                    MutableInteractionEvent inter = new MutableInteractionEvent();
                    inter.event = event2;
                    PathSegments path = PathSegments.EMPTY;
                    inter.path = path;
                    inter.timestamp = System.currentTimeMillis();
                    InteractionDetails details = InteractionDetails.DEFAULT;
                    UiEventBuilder ui = EventFactory.newBuilder();
                    ui.name = "toggle_state";
                    ui.kind = "hit";
                    ui.version = 1;
                    String beforeStr;
                    switch (before) {
                        case 1: {
                            beforeStr = "off";
                            break;
                        }
                        case 2: {
                            beforeStr = "on";
                            break;
                        }
                        default:
                            throw null;
                    }
                    UiEventBuilder.addParam(ui, "state_before_toggle", beforeStr);
                    String afterStr;
                    switch (after) {
                        case 1: {
                            afterStr = "off";
                            break;
                        }
                        case 2: {
                            afterStr = "on";
                            break;
                        }
                        default:
                            throw null;
                    }
                    UiEventBuilder.addParam(ui, "state_after_toggle", afterStr);
                    inter.pendingAction = ui.build();
                    analytics.send((InteractionEvent) inter.build(), false);
                }
                session.flow.invoke(ExplicitClosedAction.INSTANCE);
            } else if (screenEvent instanceof ExplicitInfoEvent) {
                EventEntry entry = new EventEntry("explicit_content_row", null, null, null, null);
                EventBuilder2 builder = spec.spec.toBuilder();
                ((ArrayList) builder.children).add(entry);
                builder.standalone = false;
                EventBuilder2 b = builder.build().toBuilder();
                EventEntry entry2 = new EventEntry("info_button", null, null, null, null);
                ((ArrayList) b.children).add(entry2);
                b.standalone = false;
                EventRecord event2 = b.build();
                MutableInteractionEvent inter = new MutableInteractionEvent();
                inter.event = event2;
                PathSegments path = PathSegments.EMPTY;
                inter.path = path;
                inter.timestamp = System.currentTimeMillis();
                InteractionDetails details = InteractionDetails.DEFAULT;
                UiEventBuilder ui = EventFactory.newBuilder();
                ui.name = "ui_reveal";
                ui.kind = "hit";
                ui.version = 1;
                inter.pendingAction = ui.build();
                analytics.send((InteractionEvent) inter.build(), false);
            } else if (screenEvent instanceof ExplicitGotItEvent) {
                EventEntry entry = new EventEntry("explicit_content_bottom_sheet", null, null, null, null);
                EventBuilder2 builder = spec.spec.toBuilder();
                ((ArrayList) builder.children).add(entry);
                builder.standalone = false;
                EventBuilder2 b = builder.build().toBuilder();
                EventEntry entry2 = new EventEntry("got_it_button", null, null, null, null);
                ((ArrayList) b.children).add(entry2);
                b.standalone = false;
                EventRecord event2 = b.build();
                MutableInteractionEvent inter = new MutableInteractionEvent();
                inter.event = event2;
                PathSegments path = PathSegments.EMPTY;
                inter.path = path;
                inter.timestamp = System.currentTimeMillis();
                InteractionDetails details = InteractionDetails.DEFAULT;
                UiEventBuilder ui = EventFactory.newBuilder();
                ui.name = "ui_hide";
                ui.kind = "hit";
                ui.version = 1;
                inter.pendingAction = ui.build();
                analytics.send((InteractionEvent) inter.build(), false);
            } else if (Intrinsics.areEqual(screenEvent, FileRequirementsEvent.INSTANCE)) {
                // The file requirements alert is logged as an impression, not an interaction. It
                // uses a fresh location from the default builder with product, name, schema
                // version and minimum version set, a path from spec.buildSpec(), and sendNow
                // instead of send.
                PathSegments path = spec.buildSpec();
                EventRecord event2 = EventRecord.DEFAULT;
                EventBuilder2 builder = UiHelpers2.newDefaultBuilder();
                builder.product = "s4p";
                builder.name = "mobile-clips-picker-file-requirements-alert";
                builder.schemaVersion = "1.0.0";
                builder.minVersion = "17.0.0";
                EventRecord typedEvent = builder.build();
                HitBuilder hit = new GridShownEventBuilder();
                hit.event = typedEvent;
                hit.path = path;
                hit.timestamp = System.currentTimeMillis();
                analytics.sendNow((GridShownEvent) hit.build());
            } else if (screenEvent instanceof FileRequirementsOkEvent) {
                // OK on the alert rebuilds the same base location, appends ok_button and logs
                // ui_hide. It then closes through CloseAction, the same action DismissEvent sends
                // without logging.
                PathSegments path = spec.buildSpec();
                EventRecord event2 = EventRecord.DEFAULT;
                EventBuilder2 builder = UiHelpers2.newDefaultBuilder();
                builder.product = "s4p";
                builder.name = "mobile-clips-picker-file-requirements-alert";
                builder.schemaVersion = "1.0.0";
                builder.minVersion = "17.0.0";
                EventBuilder2 b = builder.build().toBuilder();
                EventEntry entry = new EventEntry("ok_button", null, null, null, null);
                ((ArrayList) b.children).add(entry);
                b.standalone = false;
                EventRecord typedEvent = b.build();
                MutableInteractionEvent inter = new MutableInteractionEvent();
                inter.event = typedEvent;
                inter.path = path;
                inter.timestamp = System.currentTimeMillis();
                InteractionDetails details = InteractionDetails.DEFAULT;
                UiEventBuilder ui = EventFactory.newBuilder();
                ui.name = "ui_hide";
                ui.kind = "hit";
                ui.version = 1;
                inter.pendingAction = ui.build();
                analytics.send((InteractionEvent) inter.build(), false);
                session.flow.invoke(CloseAction.INSTANCE);
            } else if (screenEvent instanceof DismissEvent) {
                session.flow.invoke(CloseAction.INSTANCE);
            } else {
                // Draft, discard, keep-editing, learn-more, about-clips and helper events are
                // matched in this nested chain. session.config is read once and decides the
                // component names used by discard and keep editing.
                boolean isDraft = screenEvent instanceof DraftEvent;
                DraftState state = session.config;
                if (isDraft) {
                    // Draft events log nothing and forward the current config wrapped in
                    // WrappedValue2.
                    session.flow.invoke(new WrappedValue2(state));
                } else if (screenEvent instanceof DiscardEvent) {
                    // A ClipDraft config logs the discard-clip sheet and button. Any other config,
                    // null included, logs the discard-changes pair, and both paths end with
                    // BackAction.
                    if (state instanceof ClipDraft) {
                        EventEntry entry = new EventEntry("dismiss_discard_clip_bottom_sheet", null, null, null, null);
                        EventBuilder2 builder = spec.spec.toBuilder();
                        ((ArrayList) builder.children).add(entry);
                        builder.standalone = false;
                        EventBuilder2 b = builder.build().toBuilder();
                        EventEntry entry2 = new EventEntry("discard_clip_button", null, null, null, null);
                        ((ArrayList) b.children).add(entry2);
                        b.standalone = false;
                        EventRecord event2 = b.build();
                        MutableInteractionEvent inter = new MutableInteractionEvent();
                        inter.event = event2;
                        PathSegments path = PathSegments.EMPTY;
                        inter.path = path;
                        inter.timestamp = System.currentTimeMillis();
                        InteractionDetails details = InteractionDetails.DEFAULT;
                        UiEventBuilder ui = EventFactory.newBuilder();
                        ui.name = "ui_hide";
                        ui.kind = "hit";
                        ui.version = 1;
                        inter.pendingAction = ui.build();
                        analytics.send((InteractionEvent) inter.build(), false);
                    } else {
                        EventEntry entry = new EventEntry("dismiss_discard_changes_bottom_sheet", null, null, null, null);
                        EventBuilder2 builder = spec.spec.toBuilder();
                        ((ArrayList) builder.children).add(entry);
                        builder.standalone = false;
                        EventBuilder2 b = builder.build().toBuilder();
                        EventEntry entry2 = new EventEntry("discard_changes_button", null, null, null, null);
                        ((ArrayList) b.children).add(entry2);
                        b.standalone = false;
                        EventRecord event2 = b.build();
                        MutableInteractionEvent inter = new MutableInteractionEvent();
                        inter.event = event2;
                        PathSegments path = PathSegments.EMPTY;
                        inter.path = path;
                        inter.timestamp = System.currentTimeMillis();
                        InteractionDetails details = InteractionDetails.DEFAULT;
                        UiEventBuilder ui = EventFactory.newBuilder();
                        ui.name = "ui_hide";
                        ui.kind = "hit";
                        ui.version = 1;
                        inter.pendingAction = ui.build();
                        analytics.send((InteractionEvent) inter.build(), false);
                    }
                    session.flow.invoke(backAction);
                } else if (screenEvent instanceof KeepEditingEvent) {
                    // Keep editing uses the same sheet names as discard but ends at
                    // keep_editing_button. It only logs and sends nothing to the flow.
                    if (state instanceof ClipDraft) {
                        EventEntry entry = new EventEntry("dismiss_discard_clip_bottom_sheet", null, null, null, null);
                        EventBuilder2 builder = spec.spec.toBuilder();
                        ((ArrayList) builder.children).add(entry);
                        builder.standalone = false;
                        EventBuilder2 b = builder.build().toBuilder();
                        EventEntry entry2 = new EventEntry("keep_editing_button", null, null, null, null);
                        ((ArrayList) b.children).add(entry2);
                        b.standalone = false;
                        EventRecord event2 = b.build();
                        MutableInteractionEvent inter = new MutableInteractionEvent();
                        inter.event = event2;
                        PathSegments path = PathSegments.EMPTY;
                        inter.path = path;
                        inter.timestamp = System.currentTimeMillis();
                        InteractionDetails details = InteractionDetails.DEFAULT;
                        UiEventBuilder ui = EventFactory.newBuilder();
                        ui.name = "ui_hide";
                        ui.kind = "hit";
                        ui.version = 1;
                        inter.pendingAction = ui.build();
                        analytics.send((InteractionEvent) inter.build(), false);
                    } else {
                        EventEntry entry = new EventEntry("dismiss_discard_changes_bottom_sheet", null, null, null, null);
                        EventBuilder2 builder = spec.spec.toBuilder();
                        ((ArrayList) builder.children).add(entry);
                        builder.standalone = false;
                        EventBuilder2 b = builder.build().toBuilder();
                        EventEntry entry2 = new EventEntry("keep_editing_button", null, null, null, null);
                        ((ArrayList) b.children).add(entry2);
                        b.standalone = false;
                        EventRecord event2 = b.build();
                        MutableInteractionEvent inter = new MutableInteractionEvent();
                        inter.event = event2;
                        PathSegments path = PathSegments.EMPTY;
                        inter.path = path;
                        inter.timestamp = System.currentTimeMillis();
                        InteractionDetails details = InteractionDetails.DEFAULT;
                        UiEventBuilder ui = EventFactory.newBuilder();
                        ui.name = "ui_hide";
                        ui.kind = "hit";
                        ui.version = 1;
                        inter.pendingAction = ui.build();
                        analytics.send((InteractionEvent) inter.build(), false);
                    }
                } else if (screenEvent instanceof LearnMoreEvent) {
                    // Learn more appends platform_rules_link under the eighteen-plus sheet and
                    // logs navigate_to_external_uri with the event's uri. The same uri is then
                    // passed to the responder.
                    LearnMoreEvent payload7 = (LearnMoreEvent) screenEvent;
                    EventEntry entry = new EventEntry("eighteen_plus_bottom_sheet", null, null, null, null);
                    EventBuilder2 builder = spec.spec.toBuilder();
                    ((ArrayList) builder.children).add(entry);
                    builder.standalone = false;
                    EventBuilder2 b = builder.build().toBuilder();
                    EventEntry entry2 = new EventEntry("platform_rules_link", null, null, null, null);
                    ((ArrayList) b.children).add(entry2);
                    b.standalone = false;
                    EventRecord event2 = b.build();
                    MutableInteractionEvent inter = new MutableInteractionEvent();
                    inter.event = event2;
                    PathSegments path = PathSegments.EMPTY;
                    inter.path = path;
                    inter.timestamp = System.currentTimeMillis();
                    InteractionDetails details = InteractionDetails.DEFAULT;
                    UiEventBuilder ui = EventFactory.newBuilder();
                    ui.name = "navigate_to_external_uri";
                    ui.kind = "hit";
                    ui.version = 1;
                    UiEventBuilder.addParam(ui, "destination", payload7.uri);
                    inter.pendingAction = ui.build();
                    analytics.send((InteractionEvent) inter.build(), false);
                    // session.transform behaves as a late-initialized property. If it is null,
                    // Kotlin's Intrinsics throws UninitializedPropertyAccessException naming
                    // eventResponder, after the interaction has already been sent.
                    CommandHandler responder = session.transform;
                    if (responder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventResponder");
                        // The call above always throws; this throw only tells the Java compiler
                        // that the path ends.
                        throw null;
                    }
                    responder.handle(new LocalizedKey(new ExternalUri(payload7.uri), "Navigate to learn more hosting upsell link"));
                } else if (Intrinsics.areEqual(screenEvent, AboutClipsEvent.INSTANCE)) {
                    // About-clips dismiss builds its location from the default builder as the file
                    // requirements alert does, but with its own name and schema version. It then
                    // appends dismiss_button and logs ui_hide.
                    PathSegments path = spec.buildSpec();
                    EventRecord event2 = EventRecord.DEFAULT;
                    EventBuilder2 builder = UiHelpers2.newDefaultBuilder();
                    builder.product = "s4p";
                    builder.name = "mobile-clips-aboutclips-bottom-sheet";
                    builder.schemaVersion = "2.0.0";
                    builder.minVersion = "17.0.0";
                    EventBuilder2 b = builder.build().toBuilder();
                    EventEntry entry = new EventEntry("dismiss_button", null, null, null, null);
                    ((ArrayList) b.children).add(entry);
                    b.standalone = false;
                    EventRecord typedEvent = b.build();
                    MutableInteractionEvent inter = new MutableInteractionEvent();
                    inter.event = typedEvent;
                    inter.path = path;
                    inter.timestamp = System.currentTimeMillis();
                    InteractionDetails details = InteractionDetails.DEFAULT;
                    UiEventBuilder ui = EventFactory.newBuilder();
                    ui.name = "ui_hide";
                    ui.kind = "hit";
                    ui.version = 1;
                    inter.pendingAction = ui.build();
                    analytics.send((InteractionEvent) inter.build(), false);
                } else {
                    // HelperEvent is the last accepted type. Any other ScreenEvent, or null,
                    // throws NoWhenBranchMatchedException here.
                    if (!(screenEvent instanceof HelperEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    String uri = ((HelperEvent) screenEvent).text;
                    PathSegments path = spec.buildSpec();
                    EventRecord event2 = EventRecord.DEFAULT;
                    EventBuilder2 builder = UiHelpers2.newDefaultBuilder();
                    builder.product = "s4p";
                    builder.name = "mobile-clips-aboutclips-bottom-sheet";
                    builder.schemaVersion = "2.0.0";
                    builder.minVersion = "17.0.0";
                    EventBuilder2 b = builder.build().toBuilder();
                    EventEntry entry = new EventEntry("helper_label", null, null, null, null);
                    ((ArrayList) b.children).add(entry);
                    b.standalone = false;
                    // The helper label and the learn-more link are appended as two further levels
                    // on the about-clips base, so the logged location is three levels deep.
                    EventBuilder2 b2 = b.build().toBuilder();
                    EventEntry entry2 = new EventEntry("learn_more_link", null, null, null, null);
                    ((ArrayList) b2.children).add(entry2);
                    b2.standalone = false;
                    EventRecord typedEvent = b2.build();
                    MutableInteractionEvent inter = new MutableInteractionEvent();
                    inter.event = typedEvent;
                    inter.path = path;
                    inter.timestamp = System.currentTimeMillis();
                    InteractionDetails details = InteractionDetails.DEFAULT;
                    UiEventBuilder ui = EventFactory.newBuilder();
                    ui.name = "navigate_to_external_uri";
                    ui.kind = "hit";
                    ui.version = 1;
                    UiEventBuilder.addParam(ui, "destination", uri);
                    inter.pendingAction = ui.build();
                    analytics.send((InteractionEvent) inter.build(), false);
                    // Same late-initialization check as learn more. The helper text serves both as
                    // the logged destination and as the uri to navigate to.
                    CommandHandler responder2 = session.transform;
                    if (responder2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventResponder");
                        throw null;
                    }
                    responder2.handle(new ExternalUriNavigation(uri));
                }
            }
        }
        // Every branch that does not throw returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }


    /**
     * Dispatches on index. The event branches written inline return Unit.INSTANCE, while case 7
     * returns an InputStream or null, case 14 a CombinedSource and case 19 a LinkedItem.
     * Everything runs inside one try, so any throwable leaves unchanged through rethrow, including
     * the checked ones from the resource branch.
     */
    @Override
    public final Object invoke(Object o) {
        try {
            Unit unit = Unit.INSTANCE;
            // Each branch casts captured to its own receiver type, so that cast is where a
            // receiver built for another index fails.
            Object captured = this.receiver;
            switch (this.index) {
                case 0 -> {
                    // Unboxing a null Boolean throws NullPointerException before either path runs.
                    Boolean b = (Boolean) o;
                    Session s = (Session) captured;
                    // true resumes everything. false cancels each pending item, then empties the
                    // map, then finishes, in that order.
                    if (b) {
                        s.resumeAll();
                    } else {
                        PendingState ps = s.pendingState;
                        PendingMap pm = s.pendingMap;
                        // The map scan runs only when pendingState is set, but pm.clear() and
                        // finishAll() below run either way. With no pendingState, the items are
                        // cleared without a cancel job.
                        if (ps != null) {
                            // values and metadata run in parallel. metadata packs eight one-byte
                            // slot markers into each long, and the value for byte j of word i sits
                            // at values[i * 8 + j].
                            Object[] vals = pm.values;
                            long[] meta = pm.metadata;
                            // last is the index of the final word scanned, so words 0 through
                            // meta.length - 2 are read and the final long is never read. With four
                            // longs, last is 2 and words 0, 1 and 2 are scanned. With fewer than
                            // two longs, last is negative and nothing is scanned.
                            int last = meta.length - 2;
                            // Walk the occupied slots of the map, one metadata byte per slot, and
                            // launch a cancel job for every pending item.
                            if (last >= 0) {
                                int i = 0;
                                while (true) {
                                    long g = meta[i];
                                    // The test is true only when each of the word's eight bytes
                                    // has bit 7 set and bit 0 clear. Shifting the complement left
                                    // by 7 moves each byte's inverted bit 0 into its bit 7, and
                                    // the mask keeps only bit 7 of each byte. Such a word has no
                                    // byte below 128 and is skipped whole; any other word is
                                    // scanned byte by byte.
                                    if ((((~g) << 7) & g & 0x8080808080808080L) != 0x8080808080808080L) {
                                        // limit is 8 for every word before the last and 7 for the
                                        // last. For i below last, i - last is negative, its
                                        // complement is non-negative, and the unsigned shift gives
                                        // 0. For i equal to last, the complement of 0 is -1 and
                                        // the shift gives 1, so the top byte of the last scanned
                                        // word is never examined.
                                        int limit = 8 - (~(i - last) >>> 31);
                                        for (int j = 0; j < limit; j++) {
                                            // Only the low byte is compared at each step. A value
                                            // below 128, meaning bit 7 is clear, marks a slot
                                            // whose value is read; for i = 2 and j = 3 that value
                                            // comes from index 19.
                                            if ((g & 255L) < 128L) {
                                                PendingItem pending = (PendingItem) vals[(i << 3) + j];
                                                // One cancel job is launched per marked slot, each
                                                // given the session and its item. The jobs receive
                                                // their items before the map is cleared below.
                                                ComposeBridge.launchJob(s.scope(), null, 0, new CancelJob(s, pending, null), 3);
                                            }
                                            // The shift is arithmetic, but only the low byte is
                                            // tested and at most eight shifts happen, so
                                            // sign-extended bits never reach a tested position.
                                            g >>= 8;
                                        }
                                        // A limit other than 8 happens only on the last word, so
                                        // this break ends the scan once that word's seven bytes
                                        // are done.
                                        if (limit != 8) {
                                            break;
                                        }
                                    }
                                    // Also ends the loop after the last word when the test above
                                    // skipped that word entirely.
                                    if (i == last) {
                                        break;
                                    }
                                    i = i + 1;
                                }
                            }
                        }
                        // Clearing comes after the scan because the scan reads its items from this
                        // map.
                        pm.clear();
                        s.finishAll();
                    }
                    return unit;
                }
                // Search screen events are each logged through taggedHolder, whose secondary must
                // be a Config and whose primary must be a Resource. Some also navigate through
                // commandHandler or call the optional searchCallback.
                case 1 -> {
                    SearchUiEvent event = (SearchUiEvent) o;
                    SearchViewModel viewModel = (SearchViewModel) captured;
                    viewModel.getClass();
                    SearchUiEvent event2 = event;
                    boolean isSearchError = event2 instanceof SearchError;
                    CommandHandler commandHandler = viewModel.commandHandler;
                    TaggedHolder taggedHolder = viewModel.holder;
                    if (isSearchError) {
                        // String.valueOf turns a null error into the text null. That text matches
                        // neither known name and so maps to 3.
                        String msg = String.valueOf(((SearchError) event2).error);
                        taggedHolder.getClass();
                        // Error names map to codes. EmptyShowNameResults keeps 2,
                        // EmptyEmailResults gives 1, and any other text gives 3. The code is
                        // turned into the label stored in the fifth slot of the search_error_view
                        // entry.
                        int errorCode = 2;
                        if (!Intrinsics.areEqual(msg, "EmptyShowNameResults")) {
                            if (Intrinsics.areEqual(msg, "EmptyEmailResults")) {
                                errorCode = 1;
                            } else {
                                errorCode = 3;
                            }
                        }
                        EventBuilder groupBuilder = ((Config) taggedHolder.secondary).builder.create();
                        String label = ResultCodes.statusLabel(errorCode);
                        EventEntry entry = new EventEntry("search_error_view", null, null, null, label);
                        ((ArrayList) groupBuilder.entries).add(entry);
                        // The error view level is marked nested and the button level is not. The
                        // built location is continued with then(), so having_trouble_button
                        // follows the error view entry.
                        groupBuilder.nested = true;
                        EventBuilder child = groupBuilder.build().then();
                        EventEntry entry2 = new EventEntry("having_trouble_button", null, null, null, null);
                        ((ArrayList) child.entries).add(entry2);
                        child.nested = false;
                        EventSnapshot location = child.build();
                        ActionOverlayStep actionStep = new ActionOverlayStep();
                        actionStep.snapshot = location;
                        actionStep.timestamp = System.currentTimeMillis();
                        InteractionDetails interactionDetails = InteractionDetails.DEFAULT;
                        UiEventBuilder moveBuilder = EventFactory.newBuilder();
                        // The having-trouble button logs navigate_to_webview_uri with the help
                        // page as destination and is tracked with the true flag. Navigation to
                        // that page is then executed. The logged destination and the navigated
                        // address are two separate literals with the same text.
                        moveBuilder.name = "navigate_to_webview_uri";
                        moveBuilder.type = "hit";
                        moveBuilder.version = 1;
                        UiEventBuilder.putParam(moveBuilder, "destination", "https://help.example/creators/article/cant-find-podcast-or-email/");
                        actionStep.pendingAction = moveBuilder.build();
                        InteractionEvent moveEvent = (InteractionEvent) actionStep.build();
                        ((Resource) taggedHolder.primary).track(moveEvent, true);
                        commandHandler.execute(new ExternalUriNavigation("https://help.example/creators/article/cant-find-podcast-or-email/"));
                    } else if (event2 instanceof BackPressed) {
                        // Back on this screen logs the navigation_bar close button as
                        // ui_navigate_back with the false flag. It then executes a UrlKey with a
                        // fixed description.
                        EventBuilder groupBuilder2 = ((Config) taggedHolder.secondary).builder.create();
                        EventEntry entry3 = new EventEntry("navigation_bar", null, null, null, null);
                        ((ArrayList) groupBuilder2.entries).add(entry3);
                        groupBuilder2.nested = false;
                        EventBuilder child2 = groupBuilder2.build().then();
                        EventEntry entry4 = new EventEntry("close_button", null, null, null, null);
                        ((ArrayList) child2.entries).add(entry4);
                        child2.nested = false;
                        EventSnapshot location2 = child2.build();
                        ActionOverlayStep actionStep2 = new ActionOverlayStep();
                        actionStep2.snapshot = location2;
                        actionStep2.timestamp = System.currentTimeMillis();
                        InteractionDetails details = InteractionDetails.DEFAULT;
                        UiEventBuilder moveBuilder2 = EventFactory.newBuilder();
                        moveBuilder2.name = "ui_navigate_back";
                        moveBuilder2.type = "hit";
                        moveBuilder2.version = 1;
                        actionStep2.pendingAction = moveBuilder2.build();
                        InteractionEvent moveEvent2 = (InteractionEvent) actionStep2.build();
                        ((Resource) taggedHolder.primary).track(moveEvent2, false);
                        commandHandler.execute(new UrlKey("On back pressed podcast verification screen"));
                    } else if (event2 instanceof SearchSubmitted) {
                        // Submit logs a search hit on next_button with the true flag. It then
                        // hands the query, wrapped unchanged in SearchQuery, to searchCallback
                        // when one is set.
                        EventBuilder groupBuilder3 = ((Config) taggedHolder.secondary).builder.create();
                        EventEntry entry5 = new EventEntry("next_button", null, null, null, null);
                        ((ArrayList) groupBuilder3.entries).add(entry5);
                        groupBuilder3.nested = false;
                        EventSnapshot location3 = groupBuilder3.build();
                        ActionOverlayStep actionStep3 = new ActionOverlayStep();
                        actionStep3.snapshot = location3;
                        actionStep3.timestamp = System.currentTimeMillis();
                        InteractionDetails details2 = InteractionDetails.DEFAULT;
                        UiEventBuilder moveBuilder3 = EventFactory.newBuilder();
                        moveBuilder3.name = "search";
                        moveBuilder3.type = "hit";
                        moveBuilder3.version = 1;
                        actionStep3.pendingAction = moveBuilder3.build();
                        InteractionEvent moveEvent3 = (InteractionEvent) actionStep3.build();
                        ((Resource) taggedHolder.primary).track(moveEvent3, true);
                        String trimmed = ((SearchSubmitted) event2).query;
                        SearchQuery query = new SearchQuery(trimmed);
                        Function1 cb = viewModel.searchCallback;
                        if (cb != null) {
                            cb.invoke(query);
                        }
                    } else if (event2 instanceof ErrorDetail) {
                        // Unlike the SearchError branch, this calls toString() on the error
                        // directly, so the error must be non-null here. The code mapping is the
                        // same.
                        String msg2 = ((ErrorDetail) event2).error.toString();
                        taggedHolder.getClass();
                        int errorCode = 2;
                        if (!Intrinsics.areEqual(msg2, "EmptyShowNameResults")) {
                            if (Intrinsics.areEqual(msg2, "EmptyEmailResults")) {
                                errorCode = 1;
                            } else {
                                errorCode = 3;
                            }
                        }
                        EventBuilder groupBuilder4 = ((Config) taggedHolder.secondary).builder.create();
                        String label2 = ResultCodes.statusLabel(errorCode);
                        EventEntry entry6 = new EventEntry("search_error_view", null, null, null, label2);
                        ((ArrayList) groupBuilder4.entries).add(entry6);
                        // Error details are logged as an impression of search_error_view alone,
                        // through trackGrid, with no button level and no navigation.
                        groupBuilder4.nested = true;
                        EventSnapshot location4 = groupBuilder4.build();
                        HitBuilder gridBuilder = new GridShownEventBuilder();
                        gridBuilder.snapshot = location4;
                        gridBuilder.timestamp = System.currentTimeMillis();
                        GridShownEvent gridEvent = (GridShownEvent) gridBuilder.build();
                        ((Resource) taggedHolder.primary).trackGrid(gridEvent);
                    } else {
                        // FieldFocused is the last accepted subtype. It logs focus_input_field on
                        // search_textfield and does nothing else.
                        if (!(event2 instanceof FieldFocused)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        EventBuilder groupBuilder5 = ((Config) taggedHolder.secondary).builder.create();
                        EventEntry entry7 = new EventEntry("search_textfield", null, null, null, null);
                        ((ArrayList) groupBuilder5.entries).add(entry7);
                        groupBuilder5.nested = false;
                        EventSnapshot location5 = groupBuilder5.build();
                        ActionOverlayStep actionStep4 = new ActionOverlayStep();
                        actionStep4.snapshot = location5;
                        actionStep4.timestamp = System.currentTimeMillis();
                        InteractionDetails details3 = InteractionDetails.DEFAULT;
                        UiEventBuilder moveBuilder4 = EventFactory.newBuilder();
                        moveBuilder4.name = "focus_input_field";
                        moveBuilder4.type = "hit";
                        moveBuilder4.version = 1;
                        actionStep4.pendingAction = moveBuilder4.build();
                        InteractionEvent moveEvent4 = (InteractionEvent) actionStep4.build();
                        ((Resource) taggedHolder.primary).track(moveEvent4, false);
                    }
                    return unit;
                }
                // In the geo list, back executes a UrlKey with a fixed description. Select builds
                // a GeoResult, place key first and coordinates second, only when a callback is
                // registered.
                case 2 -> {
                    GeoEvent event3 = (GeoEvent) o;
                    GeoHandler handler = (GeoHandler) captured;
                    handler.getClass();
                    if (event3 instanceof GeoBack) {
                        UrlKey backKey = new UrlKey("On back pressed geo-location list page");
                        CommandHandler commandHandler2 = handler.commandHandler;
                        commandHandler2.execute(backKey);
                    } else {
                        // Any other GeoEvent, or null, throws NoWhenBranchMatchedException.
                        if (!(event3 instanceof GeoSelect)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // The callback is checked before the event's fields are read, so with no
                        // callback the selection is dropped without touching the event.
                        Function1 cb2 = handler.callback;
                        if (cb2 != null) {
                            Coordinates coords = ((GeoSelect) event3).coordinates;
                            PlaceKey place = ((GeoSelect) event3).placeKey;
                            GeoResult result = new GeoResult(place, coords);
                            cb2.invoke(result);
                        }
                    }
                    return unit;
                }
                case 3 -> {
                    ListEvent event4 = (ListEvent) o;
                    ListHolder holder = (ListHolder) captured;
                    // List events are forwarded untouched to the holder's listener. With no
                    // listener set, they are ignored.
                    DispatchLambda6 dispatcher = holder.listener;
                    if (dispatcher != null) {
                        dispatcher.invoke(event4);
                    }
                    return unit;
                }
                case 4 -> {
                    ValueHolder7 event5 = (ValueHolder7) o;
                    AnalyticsDynamicTabFactory factory = (AnalyticsDynamicTabFactory) captured;
                    factory.getClass();
                    ValueHolder7 event6 = event5;
                    // In the tab factory, NoOpKey logs and then executes a wrapped source on
                    // hostActivity. The three sheet events map to singletons sent to the optional
                    // pageListener.
                    if (event6 instanceof NoOpKey) {
                        PageIdentifier pageId = PageIdentifier.AAA_CON;
                        SinkHolder analyticsSink = factory.analyticsSink;
                        ServiceDescriptor2 trackerSession = analyticsSink.viewTree;
                        trackerSession.getClass();
                        // The location starts from the tracker session's config and marks
                        // empty_state as nested. It then appends a generic button entry whose
                        // second slot holds the text publish episode.
                        EventBuilder tracker = trackerSession.config.create();
                        EventEntry rootEntry = new EventEntry("empty_state", null, null, null, null);
                        ((ArrayList) tracker.entries).add(rootEntry);
                        tracker.nested = true;
                        EventBuilder child3 = tracker.build().then();
                        EventEntry entry8 = new EventEntry("button", "publish episode", null, null, null);
                        ((ArrayList) child3.entries).add(entry8);
                        child3.nested = false;
                        EventSnapshot location6 = child3.build();
                        ActionOverlayStep actionStep5 = new ActionOverlayStep();
                        actionStep5.snapshot = location6;
                        actionStep5.timestamp = System.currentTimeMillis();
                        InteractionDetails details4 = InteractionDetails.DEFAULT;
                        UiEventBuilder moveBuilder5 = EventFactory.newBuilder();
                        moveBuilder5.name = "ui_navigate";
                        moveBuilder5.type = "hit";
                        moveBuilder5.version = 1;
                        NoOpKey tokenKey = (NoOpKey) event6;
                        tokenKey.getClass();
                        // The logged destination and the SourceUri built below come from the same
                        // literal, written twice.
                        UiEventBuilder.putParam(moveBuilder5, "destination", "");
                        actionStep5.pendingAction = moveBuilder5.build();
                        InteractionEvent moveEvent5 = (InteractionEvent) actionStep5.build();
                        // Logged through analyticsSink.resource with the false flag before
                        // hostActivity executes the wrapped source.
                        analyticsSink.resource.track(moveEvent5, false);
                        SourceUri link = new SourceUri("");
                        SourceWrapper wrapper = new SourceWrapper(link);
                        factory.hostActivity.execute(wrapper);
                    } else if (event6 instanceof CloseRequested) {
                        // Close, open and unavailable events log nothing. Each becomes a singleton
                        // for pageListener and is dropped when no listener is set.
                        CloseSheet close = CloseSheet.INSTANCE;
                        Function1 cb3 = factory.pageListener;
                        if (cb3 != null) {
                            cb3.invoke(close);
                        }
                    } else if (event6 instanceof SheetOpened) {
                        OpenSheet open = OpenSheet.INSTANCE;
                        Function1 cb4 = factory.pageListener;
                        if (cb4 != null) {
                            cb4.invoke(open);
                        }
                    } else {
                        // Unavailable is matched by equality as a singleton; any other value
                        // throws.
                        if (!Intrinsics.areEqual(event6, Unavailable.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        DefaultAction action = DefaultAction.INSTANCE;
                        Function1 cb5 = factory.pageListener;
                        if (cb5 != null) {
                            cb5.invoke(action);
                        }
                    }
                    return unit;
                }
                case 5 -> {
                    return handleHostingEvent(o);
                }
                case 6 -> {
                    return handleLocationEvent(o);
                }
                case 7 -> {
                    // Opens the named classpath resource through ResourceLoader's class loader. It
                    // returns an InputStream, or null when the resource does not exist.
                    String name = (String) o;
                    ResourceLoader loader = (ResourceLoader) captured;
                    loader.getClass();
                    ClassLoader cl = ResourceLoader.class.getClassLoader();
                    // A null class loader means the class was loaded by the bootstrap loader, so
                    // the lookup falls back to the system class loader.
                    if (cl == null) {
                        return ClassLoader.getSystemResourceAsStream(name);
                    }
                    URL url = cl.getResource(name);
                    if (url != null) {
                        URLConnection connection4 = url.openConnection();
                        // For resources inside a jar, cached connections share one opened jar
                        // file. Turning caching off gives this stream a connection of its own.
                        connection4.setUseCaches(false);
                        // openConnection and getInputStream can throw IOException, a checked
                        // exception that leaves invoke through rethrow.
                        return connection4.getInputStream();
                    }
                    // A missing resource gives null rather than an exception, so callers must
                    // check the result.
                    return null;
                }
                case 8 -> {
                    return handleNavigationEvent(o);
                }
                case 9 -> {
                    return handleEvent(o);
                }
                case 10 -> {
                    return handleEvent2(o);
                }
                case 11 -> {
                    return processEvent(o);
                }
                case 12 -> {
                    return handleCommentsToggle(o);
                }
                case 13 -> {
                    Object value = o;
                    ConsumerHolder consumerHolder = (ConsumerHolder) captured;
                    Consumer consumer = consumerHolder.consumer;
                    // Values are passed to the holder's Consumer as they are. With no consumer
                    // set, they are dropped.
                    if (consumer != null) {
                        consumer.accept(value);
                    }
                    return unit;
                }
                case 14 -> {
                    Input input = (Input) o;
                    // Returns a new CombinedSource pairing the bound source with this input, not
                    // Unit.
                    return new CombinedSource((Source) captured, input);
                }
                case 15 -> {
                    return handleDiscoveryEvent(o);
                }
                case 16 -> {
                    return handleEarningsEvent(o);
                }
                case 17 -> {
                    return handleNavigationEvent2(o);
                }
                case 18 -> {
                    return handleStreamsEvent(o);
                }
                case 19 -> {
                    Bundle bundle = (Bundle) o;
                    EpisodeAnalyticsSource source = (EpisodeAnalyticsSource) captured;
                    source.getClass();
                    LinkedItem result2;
                    // A non-null bundle must hold a parcelable under the EpisodeAnalyticsModel
                    // key, or IllegalStateException is thrown.
                    if (bundle != null) {
                        result2 = (LinkedItem) bundle.getParcelable("EpisodeAnalyticsModel");
                        if (result2 == null) {
                            throw new IllegalStateException("bundle must contain model");
                        }
                    } else {
                        // With no bundle, a new LinkedItem is built from the source's episodeUri,
                        // the vv4 value constructed here and the EmptyPayloadK singleton.
                        vv4 network = new vv4(0, null, xl4.a);
                        EmptyPayloadK noPayload = EmptyPayloadK.INSTANCE;
                        String episodeUri = source.episodeUri;
                        result2 = new LinkedItem(episodeUri, network, noPayload);
                    }
                    return result2;
                }
                case 20 -> {
                    TabEvent event7 = (TabEvent) o;
                    // Tab events go to the presenter's static dispatch, with the presenter passed
                    // as the first argument.
                    EpisodeAnalyticsTabsPresenter.dispatchEvent((EpisodeAnalyticsTabsPresenter) captured, event7);
                    return unit;
                }
                case 21 -> {
                    return forwardClipAnalytics(o);
                }
                case 22 -> {
                    return handleLoadResult(o);
                }
                case 23 -> {
                    return onToggleChanged(o);
                }
                case 24 -> {
                    return handleEvent3(o);
                }
                case 25 -> {
                    return restoreEpisodeOptions(o);
                }
                case 26 -> {
                    return handleEvent4(o);
                }
                case 27 -> {
                    return restoreEpisodeSelection(o);
                }
                case 28 -> {
                    return handleSelectionEvent(o);
                }
                default -> {
                    // Handles rich text editor events for a ComposeConnectableView receiver, and
                    // also runs for any index outside 0 to 28. Each event becomes a notify value,
                    // most of them after logging a location built from the presenter's spec. The
                    // value goes to the view's consumer at the end.
                    ValueKey3 event8 = (ValueKey3) o;
                    ComposeConnectableView view4 = (ComposeConnectableView) captured;
                    view4.getClass();
                    ValueKey3 event9 = event8;
                    Object notify;
                    // Span offsets and link opening are not logged; they only build the value to
                    // emit.
                    if (event9 instanceof OffsetSpan) {
                        int start = ((OffsetSpan) event9).start;
                        CharSequence toItem = ((OffsetSpan) event9).text;
                        int s2 = ((OffsetSpan) event9).end;
                        int e = ((OffsetSpan) event9).selectionStart;
                        int ns = ((OffsetSpan) event9).selectionEnd;
                        // SpansInserted takes the selection start and end first, then the text,
                        // then the span start and end, which is a different order from the fields
                        // read above.
                        notify = new SpansInserted(e, ns, toItem, start, s2);
                    } else if (event9 instanceof LinkOpen) {
                        d87 weight6 = ((LinkOpen) event9).weight;
                        FontFamily2 family5 = ((LinkOpen) event9).family;
                        // DualKey takes family before weight.
                        notify = new DualKey(family5, weight6);
                    } else {
                        boolean isBold = event9 instanceof BoldToggle;
                        // presenter.secondary must be a MobileMessageSpec and presenter.primary a
                        // Resource for every logged editor branch.
                        MixedHandler2 handler2 = view4.presenter;
                        if (isBold) {
                            // The formatting buttons share a two-level location,
                            // episode_rich_text_options then the button entry, neither nested.
                            // They log ui_select with the false flag.
                            EventBuilder groupBuilder6 = ((MobileMessageSpec) handler2.secondary).spec.create();
                            EventEntry entry9 = new EventEntry("episode_rich_text_options", null, null, null, null);
                            ((ArrayList) groupBuilder6.entries).add(entry9);
                            groupBuilder6.nested = false;
                            EventBuilder child4 = groupBuilder6.build().then();
                            EventEntry entry10 = new EventEntry("episode_bold_button", null, null, null, null);
                            ((ArrayList) child4.entries).add(entry10);
                            child4.nested = false;
                            EventSnapshot location7 = child4.build();
                            ActionOverlayStep actionStep6 = new ActionOverlayStep();
                            actionStep6.snapshot = location7;
                            actionStep6.timestamp = System.currentTimeMillis();
                            InteractionDetails details5 = InteractionDetails.DEFAULT;
                            UiEventBuilder moveBuilder6 = EventFactory.newBuilder();
                            moveBuilder6.name = "ui_select";
                            moveBuilder6.type = "hit";
                            moveBuilder6.version = 1;
                            actionStep6.pendingAction = moveBuilder6.build();
                            InteractionEvent moveEvent6 = (InteractionEvent) actionStep6.build();
                            ((Resource) handler2.primary).track(moveEvent6, false);
                            BoldToggle toggleEv = (BoldToggle) event9;
                            d87 weight7 = toggleEv.weight;
                            Content2 text3 = toggleEv.content;
                            FontFamily2 family6 = toggleEv.family;
                            // The applied value carries the toggle's weight, family and content,
                            // in that order; the italic, bullet and ordered list branches below
                            // keep the same order.
                            notify = new BoldApplied(weight7, family6, text3);
                        } else if (event9 instanceof ItalicToggle) {
                            EventBuilder groupBuilder7 = ((MobileMessageSpec) handler2.secondary).spec.create();
                            EventEntry entry11 = new EventEntry("episode_rich_text_options", null, null, null, null);
                            ((ArrayList) groupBuilder7.entries).add(entry11);
                            groupBuilder7.nested = false;
                            EventBuilder child5 = groupBuilder7.build().then();
                            EventEntry entry12 = new EventEntry("episode_italic_button", null, null, null, null);
                            ((ArrayList) child5.entries).add(entry12);
                            child5.nested = false;
                            EventSnapshot location8 = child5.build();
                            ActionOverlayStep actionStep7 = new ActionOverlayStep();
                            actionStep7.snapshot = location8;
                            actionStep7.timestamp = System.currentTimeMillis();
                            InteractionDetails details6 = InteractionDetails.DEFAULT;
                            UiEventBuilder moveBuilder7 = EventFactory.newBuilder();
                            moveBuilder7.name = "ui_select";
                            moveBuilder7.type = "hit";
                            moveBuilder7.version = 1;
                            actionStep7.pendingAction = moveBuilder7.build();
                            InteractionEvent moveEvent7 = (InteractionEvent) actionStep7.build();
                            ((Resource) handler2.primary).track(moveEvent7, false);
                            ItalicToggle toggleEv2 = (ItalicToggle) event9;
                            d87 weight8 = toggleEv2.weight;
                            Content2 text4 = toggleEv2.content;
                            FontFamily2 family7 = toggleEv2.family;
                            notify = new ItalicApplied(weight8, family7, text4);
                        } else if (event9 instanceof BulletListToggle) {
                            EventBuilder groupBuilder8 = ((MobileMessageSpec) handler2.secondary).spec.create();
                            EventEntry entry13 = new EventEntry("episode_rich_text_options", null, null, null, null);
                            ((ArrayList) groupBuilder8.entries).add(entry13);
                            groupBuilder8.nested = false;
                            EventBuilder child6 = groupBuilder8.build().then();
                            EventEntry entry14 = new EventEntry("episode_bullet_list_button", null, null, null, null);
                            ((ArrayList) child6.entries).add(entry14);
                            child6.nested = false;
                            EventSnapshot location9 = child6.build();
                            ActionOverlayStep actionStep8 = new ActionOverlayStep();
                            actionStep8.snapshot = location9;
                            actionStep8.timestamp = System.currentTimeMillis();
                            InteractionDetails details7 = InteractionDetails.DEFAULT;
                            UiEventBuilder moveBuilder8 = EventFactory.newBuilder();
                            moveBuilder8.name = "ui_select";
                            moveBuilder8.type = "hit";
                            moveBuilder8.version = 1;
                            actionStep8.pendingAction = moveBuilder8.build();
                            InteractionEvent moveEvent8 = (InteractionEvent) actionStep8.build();
                            ((Resource) handler2.primary).track(moveEvent8, false);
                            BulletListToggle toggleEv3 = (BulletListToggle) event9;
                            d87 weight9 = toggleEv3.weight;
                            Content2 text5 = toggleEv3.content;
                            FontFamily2 family8 = toggleEv3.family;
                            notify = new BulletListApplied(weight9, family8, text5);
                        } else if (event9 instanceof OrderedListToggle) {
                            EventBuilder groupBuilder9 = ((MobileMessageSpec) handler2.secondary).spec.create();
                            EventEntry entry15 = new EventEntry("episode_rich_text_options", null, null, null, null);
                            ((ArrayList) groupBuilder9.entries).add(entry15);
                            groupBuilder9.nested = false;
                            EventBuilder child7 = groupBuilder9.build().then();
                            EventEntry entry16 = new EventEntry("episode_ordered_list_button", null, null, null, null);
                            ((ArrayList) child7.entries).add(entry16);
                            child7.nested = false;
                            EventSnapshot location10 = child7.build();
                            ActionOverlayStep actionStep9 = new ActionOverlayStep();
                            actionStep9.snapshot = location10;
                            actionStep9.timestamp = System.currentTimeMillis();
                            InteractionDetails details8 = InteractionDetails.DEFAULT;
                            UiEventBuilder moveBuilder9 = EventFactory.newBuilder();
                            moveBuilder9.name = "ui_select";
                            moveBuilder9.type = "hit";
                            moveBuilder9.version = 1;
                            actionStep9.pendingAction = moveBuilder9.build();
                            InteractionEvent moveEvent9 = (InteractionEvent) actionStep9.build();
                            ((Resource) handler2.primary).track(moveEvent9, false);
                            OrderedListToggle toggleEv4 = (OrderedListToggle) event9;
                            d87 weight10 = toggleEv4.weight;
                            Content2 text6 = toggleEv4.content;
                            FontFamily2 family9 = toggleEv4.family;
                            notify = new OrderedListApplied(weight10, family9, text6);
                        } else if (event9 instanceof EditorDone) {
                            // Done logs save_episode_changes under episode_editor_toolbar and
                            // emits only the weight, inside EditorDoneApplied.
                            EventBuilder groupBuilder10 = ((MobileMessageSpec) handler2.secondary).spec.create();
                            EventEntry entry17 = new EventEntry("episode_editor_toolbar", null, null, null, null);
                            ((ArrayList) groupBuilder10.entries).add(entry17);
                            groupBuilder10.nested = false;
                            EventBuilder child8 = groupBuilder10.build().then();
                            EventEntry entry18 = new EventEntry("episode_done_button", null, null, null, null);
                            ((ArrayList) child8.entries).add(entry18);
                            child8.nested = false;
                            EventSnapshot location11 = child8.build();
                            ActionOverlayStep actionStep10 = new ActionOverlayStep();
                            actionStep10.snapshot = location11;
                            actionStep10.timestamp = System.currentTimeMillis();
                            InteractionDetails details9 = InteractionDetails.DEFAULT;
                            UiEventBuilder moveBuilder10 = EventFactory.newBuilder();
                            moveBuilder10.name = "save_episode_changes";
                            moveBuilder10.type = "hit";
                            moveBuilder10.version = 1;
                            actionStep10.pendingAction = moveBuilder10.build();
                            InteractionEvent moveEvent10 = (InteractionEvent) actionStep10.build();
                            ((Resource) handler2.primary).track(moveEvent10, false);
                            EditorDone doneEv = (EditorDone) event9;
                            d87 weight11 = doneEv.weight;
                            notify = new EditorDoneApplied(weight11);
                        } else if (Intrinsics.areEqual(event9, EditorCommand.CANCEL)) {
                            // Cancel logs ui_reveal on the toolbar's cancel button and emits
                            // CANCEL_PROMPT. Keep editing and discard below extend this same path
                            // with the confirmation sheet.
                            EventBuilder groupBuilder11 = ((MobileMessageSpec) handler2.secondary).spec.create();
                            EventEntry entry19 = new EventEntry("episode_editor_toolbar", null, null, null, null);
                            ((ArrayList) groupBuilder11.entries).add(entry19);
                            groupBuilder11.nested = false;
                            EventBuilder child9 = groupBuilder11.build().then();
                            EventEntry entry20 = new EventEntry("episode_cancel_button", null, null, null, null);
                            ((ArrayList) child9.entries).add(entry20);
                            child9.nested = false;
                            EventSnapshot location12 = child9.build();
                            ActionOverlayStep actionStep11 = new ActionOverlayStep();
                            actionStep11.snapshot = location12;
                            actionStep11.timestamp = System.currentTimeMillis();
                            InteractionDetails details10 = InteractionDetails.DEFAULT;
                            UiEventBuilder moveBuilder11 = EventFactory.newBuilder();
                            moveBuilder11.name = "ui_reveal";
                            moveBuilder11.type = "hit";
                            moveBuilder11.version = 1;
                            actionStep11.pendingAction = moveBuilder11.build();
                            InteractionEvent moveEvent11 = (InteractionEvent) actionStep11.build();
                            ((Resource) handler2.primary).track(moveEvent11, false);
                            notify = SentinelValue.CANCEL_PROMPT;
                        } else if (Intrinsics.areEqual(event9, EditorCommand.KEEP_EDITING)) {
                            EventBuilder groupBuilder12 = ((MobileMessageSpec) handler2.secondary).spec.create();
                            EventEntry entry21 = new EventEntry("episode_editor_toolbar", null, null, null, null);
                            ((ArrayList) groupBuilder12.entries).add(entry21);
                            groupBuilder12.nested = false;
                            EventBuilder child10 = groupBuilder12.build().then();
                            EventEntry entry22 = new EventEntry("episode_cancel_button", null, null, null, null);
                            ((ArrayList) child10.entries).add(entry22);
                            child10.nested = false;
                            // Keep editing and discard are four levels deep: toolbar, cancel
                            // button, the confirmation sheet, and the chosen button. Only the
                            // sheet level is nested.
                            EventBuilder grandChild = child10.build().then();
                            EventEntry entry23 = new EventEntry("cancel_confirmation_bottomsheet", null, null, null, null);
                            ((ArrayList) grandChild.entries).add(entry23);
                            grandChild.nested = true;
                            EventBuilder greatChild = grandChild.build().then();
                            EventEntry entry24 = new EventEntry("episode_keep_editing_button", null, null, null, null);
                            ((ArrayList) greatChild.entries).add(entry24);
                            greatChild.nested = false;
                            EventSnapshot location13 = greatChild.build();
                            ActionOverlayStep actionStep12 = new ActionOverlayStep();
                            actionStep12.snapshot = location13;
                            actionStep12.timestamp = System.currentTimeMillis();
                            InteractionDetails details11 = InteractionDetails.DEFAULT;
                            UiEventBuilder moveBuilder12 = EventFactory.newBuilder();
                            moveBuilder12.name = "ui_hide";
                            moveBuilder12.type = "hit";
                            moveBuilder12.version = 1;
                            actionStep12.pendingAction = moveBuilder12.build();
                            InteractionEvent moveEvent12 = (InteractionEvent) actionStep12.build();
                            ((Resource) handler2.primary).track(moveEvent12, false);
                            notify = SentinelValue.KEEP_EDITING;
                        } else if (Intrinsics.areEqual(event9, EditorCommand.DISCARD_CHANGES)) {
                            // Discard logs discard_changes and emits DISCARD_CHANGES. It differs
                            // from keep editing only in the last entry, the action name and the
                            // emitted sentinel.
                            EventBuilder groupBuilder13 = ((MobileMessageSpec) handler2.secondary).spec.create();
                            EventEntry entry25 = new EventEntry("episode_editor_toolbar", null, null, null, null);
                            ((ArrayList) groupBuilder13.entries).add(entry25);
                            groupBuilder13.nested = false;
                            EventBuilder child11 = groupBuilder13.build().then();
                            EventEntry entry26 = new EventEntry("episode_cancel_button", null, null, null, null);
                            ((ArrayList) child11.entries).add(entry26);
                            child11.nested = false;
                            EventBuilder grandChild2 = child11.build().then();
                            EventEntry entry27 = new EventEntry("cancel_confirmation_bottomsheet", null, null, null, null);
                            ((ArrayList) grandChild2.entries).add(entry27);
                            grandChild2.nested = true;
                            EventBuilder greatChild2 = grandChild2.build().then();
                            EventEntry entry28 = new EventEntry("episode_discard_changes_button", null, null, null, null);
                            ((ArrayList) greatChild2.entries).add(entry28);
                            greatChild2.nested = false;
                            EventSnapshot location14 = greatChild2.build();
                            ActionOverlayStep actionStep13 = new ActionOverlayStep();
                            actionStep13.snapshot = location14;
                            actionStep13.timestamp = System.currentTimeMillis();
                            InteractionDetails details12 = InteractionDetails.DEFAULT;
                            UiEventBuilder moveBuilder13 = EventFactory.newBuilder();
                            moveBuilder13.name = "discard_changes";
                            moveBuilder13.type = "hit";
                            moveBuilder13.version = 1;
                            actionStep13.pendingAction = moveBuilder13.build();
                            InteractionEvent moveEvent13 = (InteractionEvent) actionStep13.build();
                            ((Resource) handler2.primary).track(moveEvent13, false);
                            notify = SentinelValue.DISCARD_CHANGES;
                        } else if (event9 instanceof HyperlinkToggle) {
                            // The hyperlink button logs ui_reveal, not ui_select like the other
                            // formatting buttons. It emits HyperlinkApplied with weight, family
                            // and content.
                            EventBuilder groupBuilder14 = ((MobileMessageSpec) handler2.secondary).spec.create();
                            EventEntry entry29 = new EventEntry("episode_rich_text_options", null, null, null, null);
                            ((ArrayList) groupBuilder14.entries).add(entry29);
                            groupBuilder14.nested = false;
                            EventBuilder child12 = groupBuilder14.build().then();
                            EventEntry entry30 = new EventEntry("episode_hyperlink_button", null, null, null, null);
                            ((ArrayList) child12.entries).add(entry30);
                            child12.nested = false;
                            EventSnapshot location15 = child12.build();
                            ActionOverlayStep actionStep14 = new ActionOverlayStep();
                            actionStep14.snapshot = location15;
                            actionStep14.timestamp = System.currentTimeMillis();
                            InteractionDetails details13 = InteractionDetails.DEFAULT;
                            UiEventBuilder moveBuilder14 = EventFactory.newBuilder();
                            moveBuilder14.name = "ui_reveal";
                            moveBuilder14.type = "hit";
                            moveBuilder14.version = 1;
                            actionStep14.pendingAction = moveBuilder14.build();
                            InteractionEvent moveEvent14 = (InteractionEvent) actionStep14.build();
                            ((Resource) handler2.primary).track(moveEvent14, false);
                            HyperlinkToggle toggleEv5 = (HyperlinkToggle) event9;
                            d87 weight12 = toggleEv5.weight;
                            Content2 text7 = toggleEv5.content;
                            FontFamily2 family10 = toggleEv5.family;
                            notify = new HyperlinkApplied(weight12, family10, text7);
                        } else if (event9 instanceof HyperlinkEdit) {
                            // Edit link is logged four levels deep, through the nested
                            // hyperlink_link_sheet, and emits HyperlinkUpdated with family first
                            // and no weight.
                            EventBuilder groupBuilder15 = ((MobileMessageSpec) handler2.secondary).spec.create();
                            EventEntry entry31 = new EventEntry("episode_rich_text_options", null, null, null, null);
                            ((ArrayList) groupBuilder15.entries).add(entry31);
                            groupBuilder15.nested = false;
                            EventBuilder child13 = groupBuilder15.build().then();
                            EventEntry entry32 = new EventEntry("episode_hyperlink_button", null, null, null, null);
                            ((ArrayList) child13.entries).add(entry32);
                            child13.nested = false;
                            EventBuilder grandChild3 = child13.build().then();
                            EventEntry entry33 = new EventEntry("hyperlink_link_sheet", null, null, null, null);
                            ((ArrayList) grandChild3.entries).add(entry33);
                            grandChild3.nested = true;
                            EventBuilder greatChild3 = grandChild3.build().then();
                            EventEntry entry34 = new EventEntry("episode_edit_link_button", null, null, null, null);
                            ((ArrayList) greatChild3.entries).add(entry34);
                            greatChild3.nested = false;
                            EventSnapshot location16 = greatChild3.build();
                            ActionOverlayStep actionStep15 = new ActionOverlayStep();
                            actionStep15.snapshot = location16;
                            actionStep15.timestamp = System.currentTimeMillis();
                            InteractionDetails details14 = InteractionDetails.DEFAULT;
                            UiEventBuilder moveBuilder15 = EventFactory.newBuilder();
                            moveBuilder15.name = "ui_reveal";
                            moveBuilder15.type = "hit";
                            moveBuilder15.version = 1;
                            actionStep15.pendingAction = moveBuilder15.build();
                            InteractionEvent moveEvent15 = (InteractionEvent) actionStep15.build();
                            ((Resource) handler2.primary).track(moveEvent15, false);
                            HyperlinkEdit editEv = (HyperlinkEdit) event9;
                            Content2 text8 = editEv.content;
                            FontFamily2 family11 = editEv.family;
                            notify = new HyperlinkUpdated(family11, text8);
                        } else if (event9 instanceof EditLinkSheet) {
                            // editing decides which sheet was closed. When true, it logs
                            // edit_link_cancel_button on the nested edit_link_sheet as
                            // discard_changes. When false, it logs episode_cancel_hyperlink_button
                            // on the hyperlink sheet as ui_hide. Both emit CLOSE_LINK_SHEET.
                            boolean editing = ((EditLinkSheet) event9).editing;
                            if (editing) {
                                EventBuilder groupBuilder16 = ((MobileMessageSpec) handler2.secondary).spec.create();
                                EventEntry entry35 = new EventEntry("edit_link_sheet", null, null, null, null);
                                ((ArrayList) groupBuilder16.entries).add(entry35);
                                groupBuilder16.nested = true;
                                EventBuilder child14 = groupBuilder16.build().then();
                                EventEntry entry36 = new EventEntry("edit_link_cancel_button", null, null, null, null);
                                ((ArrayList) child14.entries).add(entry36);
                                child14.nested = false;
                                EventSnapshot location17 = child14.build();
                                ActionOverlayStep actionStep16 = new ActionOverlayStep();
                                actionStep16.snapshot = location17;
                                actionStep16.timestamp = System.currentTimeMillis();
                                InteractionDetails details15 = InteractionDetails.DEFAULT;
                                UiEventBuilder moveBuilder16 = EventFactory.newBuilder();
                                moveBuilder16.name = "discard_changes";
                                moveBuilder16.type = "hit";
                                moveBuilder16.version = 1;
                                actionStep16.pendingAction = moveBuilder16.build();
                                InteractionEvent moveEvent16 = (InteractionEvent) actionStep16.build();
                                ((Resource) handler2.primary).track(moveEvent16, false);
                            } else {
                                EventBuilder groupBuilder17 = ((MobileMessageSpec) handler2.secondary).spec.create();
                                EventEntry entry37 = new EventEntry("episode_rich_text_options", null, null, null, null);
                                ((ArrayList) groupBuilder17.entries).add(entry37);
                                groupBuilder17.nested = false;
                                EventBuilder child15 = groupBuilder17.build().then();
                                EventEntry entry38 = new EventEntry("episode_hyperlink_button", null, null, null, null);
                                ((ArrayList) child15.entries).add(entry38);
                                child15.nested = false;
                                EventBuilder grandChild4 = child15.build().then();
                                EventEntry entry39 = new EventEntry("hyperlink_link_sheet", null, null, null, null);
                                ((ArrayList) grandChild4.entries).add(entry39);
                                grandChild4.nested = true;
                                EventBuilder greatChild4 = grandChild4.build().then();
                                EventEntry entry40 = new EventEntry("episode_cancel_hyperlink_button", null, null, null, null);
                                ((ArrayList) greatChild4.entries).add(entry40);
                                greatChild4.nested = false;
                                EventSnapshot location18 = greatChild4.build();
                                ActionOverlayStep actionStep17 = new ActionOverlayStep();
                                actionStep17.snapshot = location18;
                                actionStep17.timestamp = System.currentTimeMillis();
                                InteractionDetails details16 = InteractionDetails.DEFAULT;
                                UiEventBuilder moveBuilder17 = EventFactory.newBuilder();
                                moveBuilder17.name = "ui_hide";
                                moveBuilder17.type = "hit";
                                moveBuilder17.version = 1;
                                actionStep17.pendingAction = moveBuilder17.build();
                                InteractionEvent moveEvent17 = (InteractionEvent) actionStep17.build();
                                ((Resource) handler2.primary).track(moveEvent17, false);
                            }
                            notify = SentinelValue.CLOSE_LINK_SHEET;
                        } else if (event9 instanceof EditLinkDone) {
                            // Done on the edit link sheet logs ui_select and emits LinkTextApplied
                            // with link text, family and weight, in that order.
                            EventBuilder groupBuilder18 = ((MobileMessageSpec) handler2.secondary).spec.create();
                            EventEntry entry41 = new EventEntry("edit_link_sheet", null, null, null, null);
                            ((ArrayList) groupBuilder18.entries).add(entry41);
                            groupBuilder18.nested = true;
                            EventBuilder child16 = groupBuilder18.build().then();
                            EventEntry entry42 = new EventEntry("edit_link_done_button", null, null, null, null);
                            ((ArrayList) child16.entries).add(entry42);
                            child16.nested = false;
                            EventSnapshot location19 = child16.build();
                            ActionOverlayStep actionStep18 = new ActionOverlayStep();
                            actionStep18.snapshot = location19;
                            actionStep18.timestamp = System.currentTimeMillis();
                            InteractionDetails details17 = InteractionDetails.DEFAULT;
                            UiEventBuilder moveBuilder18 = EventFactory.newBuilder();
                            moveBuilder18.name = "ui_select";
                            moveBuilder18.type = "hit";
                            moveBuilder18.version = 1;
                            actionStep18.pendingAction = moveBuilder18.build();
                            InteractionEvent moveEvent18 = (InteractionEvent) actionStep18.build();
                            ((Resource) handler2.primary).track(moveEvent18, false);
                            EditLinkDone ledEv = (EditLinkDone) event9;
                            FontFamily2 family13 = ledEv.family;
                            d87 weight13 = ledEv.weight;
                            LinkText linkText = ledEv.linkText;
                            notify = new LinkTextApplied(linkText, family13, weight13);
                        } else {
                            // LinkRemove is the last accepted type; anything else throws before
                            // any logging.
                            if (!(event9 instanceof LinkRemove)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // Remove link uses the same four-level hyperlink sheet path as edit
                            // link, ending in episode_remove_link_button. It emits LinkRemoved
                            // with weight, family and content.
                            EventBuilder groupBuilder19 = ((MobileMessageSpec) handler2.secondary).spec.create();
                            EventEntry entry43 = new EventEntry("episode_rich_text_options", null, null, null, null);
                            ((ArrayList) groupBuilder19.entries).add(entry43);
                            groupBuilder19.nested = false;
                            EventBuilder child17 = groupBuilder19.build().then();
                            EventEntry entry44 = new EventEntry("episode_hyperlink_button", null, null, null, null);
                            ((ArrayList) child17.entries).add(entry44);
                            child17.nested = false;
                            EventBuilder grandChild5 = child17.build().then();
                            EventEntry entry45 = new EventEntry("hyperlink_link_sheet", null, null, null, null);
                            ((ArrayList) grandChild5.entries).add(entry45);
                            grandChild5.nested = true;
                            EventBuilder greatChild5 = grandChild5.build().then();
                            EventEntry entry46 = new EventEntry("episode_remove_link_button", null, null, null, null);
                            ((ArrayList) greatChild5.entries).add(entry46);
                            greatChild5.nested = false;
                            EventSnapshot location20 = greatChild5.build();
                            ActionOverlayStep actionStep19 = new ActionOverlayStep();
                            actionStep19.snapshot = location20;
                            actionStep19.timestamp = System.currentTimeMillis();
                            InteractionDetails details18 = InteractionDetails.DEFAULT;
                            UiEventBuilder moveBuilder19 = EventFactory.newBuilder();
                            moveBuilder19.name = "ui_select";
                            moveBuilder19.type = "hit";
                            moveBuilder19.version = 1;
                            actionStep19.pendingAction = moveBuilder19.build();
                            InteractionEvent moveEvent19 = (InteractionEvent) actionStep19.build();
                            ((Resource) handler2.primary).track(moveEvent19, false);
                            LinkRemove lrEv = (LinkRemove) event9;
                            FontFamily2 family12 = lrEv.family;
                            Content2 text10 = lrEv.content;
                            d87 weight14 = lrEv.weight;
                            notify = new LinkRemoved(weight14, family12, text10);
                        }
                    }
                    // Every branch that reaches here has set notify. The value is emitted only
                    // when the view's consumer is set, and always after any logging, so a missing
                    // consumer still leaves the analytics sent.
                    Consumer emit = view4.consumer;
                    if (emit != null) {
                        emit.accept(notify);
                    }
                    return unit;
                }
            }
        } catch (Throwable throwable) {
            // Passes the caught throwable on unchanged. rethrow never returns; its
            // RuntimeException return type only lets this line be written as a throw statement.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // With T erased, the cast has no effect at run time and the original throwable itself is
        // thrown. At the call site T is inferred as an unchecked type, so checked exceptions need
        // no throws clause.
        throw (T) throwable;
    }
}
