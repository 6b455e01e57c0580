/*
 * Function1 with two behaviours, chosen by kind, which each constructor sets. Kind 0 takes a
 * Boolean, stores it in a MutableState, passes it to callback, then sends an EventTick to a
 * listener. Kind 1 takes a BaseMarker3 event from a WrappedShowComponent and logs it through the
 * component dispatcher's logger, with an event path built from its config. It may then dispatch an
 * ExternalUriNavigation to the CommandHandler or pass an action to callback. owner and navigator
 * hold different types per kind and are cast in invoke.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class EventHandler2 extends Lambda implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final Object owner;
    public final Object navigator;

    /**
     * Kind-0 constructor: owner holds the listener and navigator holds the state.
     */
    public EventHandler2(Function1 callback, Function1 listener, MutableState state) {
        super(1);
        this.kind = 0;
        this.callback = callback;
        this.owner = listener;
        this.navigator = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        Object navigator = this.navigator;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool;
                ((MutableState) navigator).setValue(bool);
                callback.invoke(bool);
                EventTick eventTick = new EventTick(booleanValue);
                ((Function1) owner).invoke(eventTick);
                return unit;
            default:
                BaseMarker3 event = (BaseMarker3) obj;
                WrappedShowComponent wrappedShowComponent = (WrappedShowComponent) owner;
                boolean isNavigation = event instanceof NameKey4;
                MixedHandler2 dispatcher = wrappedShowComponent.dispatcher;
                CommandHandler commandHandler = (CommandHandler) navigator;
                // dispatcher.primary is the event logger; dispatcher.secondary is the config whose
                // path prefixes every logged path.
                Resource logger = (Resource) dispatcher.primary;
                EventConfig config = (EventConfig) dispatcher.secondary;
                if (isNavigation) {
                    NameKey4 nameKey4 = (NameKey4) event;
                    // Copies config.path into a builder, appends a microsite_button entry and
                    // builds the path with container cleared.
                    AbstractEventTree tree = config.path.toBuilder();
                    EventEntry eventEntry = new EventEntry("microsite_button", null, null, null, null);
                    ((ArrayList) tree.entries).add(eventEntry);
                    tree.container = false;
                    EventPath path = tree.build();
                    ActionOverlayStep step = new ActionOverlayStep();
                    step.path = path;
                    step.pathKind = PathSegments.PRIMARY;
                    // The timestamp is wall-clock time at the moment the event is handled.
                    step.timestamp = System.currentTimeMillis();
                    InteractionDetails details = InteractionDetails.DEFAULT;
                    UiEventBuilder builder = EventFactory.newInteraction();
                    builder.name = "navigate_to_external_uri";
                    builder.kind = "hit";
                    builder.version = 1;
                    // The destination parameter carries the same uri that is dispatched after the
                    // log call, so logging always precedes navigation.
                    UiEventBuilder.addParameter(builder, "destination", nameKey4.uri);
                    step.interaction = builder.build();
                    logger.logInteraction((InteractionEvent) step.build(), false);
                    commandHandler.dispatch(new ExternalUriNavigation(nameKey4.uri));
                } else if (event instanceof HandleWrapper) {
                    AbstractEventTree tree = config.path.toBuilder();
                    EventEntry eventEntry = new EventEntry("show_carousel_component", null, null, null, null);
                    ((ArrayList) tree.entries).add(eventEntry);
                    tree.container = true;
                    // The path is built twice: first config.path plus a container
                    // show_carousel_component entry, then that result plus a non-container
                    // show_carousel_arrow_button entry.
                    AbstractEventTree tree2 = tree.build().toBuilder();
                    EventEntry eventEntry2 = new EventEntry("show_carousel_arrow_button", null, null, null, null);
                    ((ArrayList) tree2.entries).add(eventEntry2);
                    tree2.container = false;
                    EventPath path = tree2.build();
                    ActionOverlayStep step = new ActionOverlayStep();
                    step.path = path;
                    step.pathKind = PathSegments.PRIMARY;
                    step.timestamp = System.currentTimeMillis();
                    InteractionDetails details = InteractionDetails.DEFAULT;
                    UiEventBuilder builder = EventFactory.newInteraction();
                    builder.name = "quick_scroll";
                    builder.kind = "hit";
                    builder.version = 1;
                    step.interaction = builder.build();
                    // A quick scroll is only logged; no callback or navigation follows.
                    logger.logInteraction((InteractionEvent) step.build(), false);
                } else if (Intrinsics.areEqual(event, DefaultEvent.INSTANCE)) {
                    // DefaultEvent is forwarded as DefaultAction without logging.
                    callback.invoke(DefaultAction.INSTANCE);
                } else if (event instanceof SeeMoreEvent) {
                    AbstractEventTree tree = config.path.toBuilder();
                    EventEntry eventEntry = new EventEntry("show_list_component", null, null, null, null);
                    ((ArrayList) tree.entries).add(eventEntry);
                    tree.container = true;
                    AbstractEventTree tree2 = tree.build().toBuilder();
                    EventEntry eventEntry2 = new EventEntry("see_more_button", null, null, null, null);
                    ((ArrayList) tree2.entries).add(eventEntry2);
                    tree2.container = false;
                    EventPath path = tree2.build();
                    ActionOverlayStep step = new ActionOverlayStep();
                    step.path = path;
                    step.pathKind = PathSegments.PRIMARY;
                    step.timestamp = System.currentTimeMillis();
                    InteractionDetails details = InteractionDetails.DEFAULT;
                    UiEventBuilder builder = EventFactory.newInteraction();
                    builder.name = "ui_reveal";
                    builder.kind = "hit";
                    builder.version = 1;
                    step.interaction = builder.build();
                    logger.logInteraction((InteractionEvent) step.build(), false);
                    // Logged as ui_reveal first, then forwarded as a SeeMoreAction carrying the
                    // event's value.
                    callback.invoke(new SeeMoreAction(((SeeMoreEvent) event).value));
                } else if (event instanceof PassThroughEvent) {
                    // Passed on as StringWrapper2 without logging.
                    callback.invoke(new StringWrapper2(((PassThroughEvent) event).value));
                } else if (event instanceof StringPair7) {
                    StringPair7 stringPair7 = (StringPair7) event;
                    AbstractEventTree tree = config.path.toBuilder();
                    EventEntry eventEntry = new EventEntry("show_list_component", null, null, null, null);
                    ((ArrayList) tree.entries).add(eventEntry);
                    tree.container = true;
                    AbstractEventTree tree2 = tree.build().toBuilder();
                    // second goes into the button entry, while first is both the logged
                    // destination and the uri dispatched below.
                    EventEntry eventEntry2 = new EventEntry("shows_list_button", stringPair7.second, null, null, null);
                    ((ArrayList) tree2.entries).add(eventEntry2);
                    tree2.container = false;
                    EventPath path = tree2.build();
                    ActionOverlayStep step = new ActionOverlayStep();
                    step.path = path;
                    step.pathKind = PathSegments.PRIMARY;
                    step.timestamp = System.currentTimeMillis();
                    InteractionDetails details = InteractionDetails.DEFAULT;
                    UiEventBuilder builder = EventFactory.newInteraction();
                    builder.name = "navigate_to_external_uri";
                    builder.kind = "hit";
                    builder.version = 1;
                    String destination = stringPair7.first;
                    UiEventBuilder.addParameter(builder, "destination", destination);
                    step.interaction = builder.build();
                    logger.logInteraction((InteractionEvent) step.build(), false);
                    commandHandler.dispatch(new ExternalUriNavigation(destination));
                } else if (Intrinsics.areEqual(event, SearchBarEvent.INSTANCE)) {
                    AbstractEventTree tree = config.path.toBuilder();
                    EventEntry eventEntry = new EventEntry("show_list_component", null, null, null, null);
                    ((ArrayList) tree.entries).add(eventEntry);
                    tree.container = true;
                    AbstractEventTree tree2 = tree.build().toBuilder();
                    EventEntry eventEntry2 = new EventEntry("search_bar", null, null, null, null);
                    ((ArrayList) tree2.entries).add(eventEntry2);
                    tree2.container = false;
                    EventPath path = tree2.build();
                    ActionOverlayStep step = new ActionOverlayStep();
                    step.path = path;
                    step.pathKind = PathSegments.PRIMARY;
                    step.timestamp = System.currentTimeMillis();
                    InteractionDetails details = InteractionDetails.DEFAULT;
                    UiEventBuilder builder = EventFactory.newInteraction();
                    builder.name = "focus_input_field";
                    builder.kind = "hit";
                    builder.version = 1;
                    step.interaction = builder.build();
                    // Focusing the search bar is only logged.
                    logger.logInteraction((InteractionEvent) step.build(), false);
                } else {
                    // The chain must match every event type it receives; any other value throws
                    // NoWhenBranchMatchedException, so a new event type needs its own branch here.
                    if (!Intrinsics.areEqual(event, ListShownEvent.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    AbstractEventTree tree = config.path.toBuilder();
                    EventEntry eventEntry = new EventEntry("show_list_component", null, null, null, null);
                    ((ArrayList) tree.entries).add(eventEntry);
                    tree.container = true;
                    EventPath path = tree.build();
                    EventBuilderBase gridShownEventBuilder = new GridShownEventBuilder();
                    gridShownEventBuilder.path = path;
                    gridShownEventBuilder.pathKind = PathSegments.PRIMARY;
                    gridShownEventBuilder.timestamp = System.currentTimeMillis();
                    // The list-shown event is logged as an impression, not an interaction, under
                    // config.path plus a show_list_component container entry.
                    logger.logImpression((GridShownEvent) gridShownEventBuilder.build());
                }
                return unit;
        }
    }

    /**
     * Kind-1 constructor: owner holds the component and navigator holds the command handler.
     */
    public EventHandler2(WrappedShowComponent component, CommandHandler commandHandler, Function1 callback) {
        super(1);
        this.kind = 1;
        this.owner = component;
        this.navigator = commandHandler;
        this.callback = callback;
    }
}
