package app.core;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import app.core.bje;
import app.core.br6;
import app.core.gs6;

/**
 * Turns screen events into analytics events and session actions. The session is read from the
 * inherited field b on each call.
 */
public final class VoidAction extends gs6 implements br6 {
    public final int index;

    // Logs the UI interaction for each screen event and forwards the resulting action to the session.
    private final Object handleEvent(Object event) {
        // Any event that is not a ScreenEvent throws ClassCastException here. The session comes
        // from the inherited field b and must be a SessionSource. CloseEvent, EditEvent,
        // DismissEvent and DraftEvent are forwarded without sending any analytics.
        ScreenEvent screenEvent = (ScreenEvent) event;
        SessionSource session = (SessionSource) this.b;
        // CloseEvent is tested before the logger is touched, so a close still goes through when
        // the logger fields would fail their casts.
        if (screenEvent instanceof CloseEvent) {
            session.flow.invoke(CloseAction.INSTANCE);
        } else {
            boolean isBack = screenEvent instanceof BackEvent;
            // Hoisted because the same BackAction instance is also forwarded after a discard
            // further down.
            BackAction backAction = BackAction.INSTANCE;
            // The logger, its analytics and its spec are read and cast for every event except
            // CloseEvent, including EditEvent, DismissEvent and the draft events that never log. A
            // logger whose analytics is not a Resource, or whose spec is not a MobileMessageSpec,
            // throws ClassCastException before any action is forwarded.
            DepsType deps = session.logger;
            Resource analytics = (Resource) deps.analytics;
            MobileMessageSpec spec = (MobileMessageSpec) deps.spec;
            if (isBack) {
                EventEntry entry = new EventEntry("top_bar", null, null, null, null);
                // The interaction path is built in two steps. top_bar is appended to a builder
                // from spec.spec and built, then the result is reopened and dismiss_button is
                // appended. The second entry goes onto the builder of the first build's result, so
                // the order of these steps fixes the order of the entries.
                EventBuilder2 builder = spec.spec.toBuilder();
                ((ArrayList) builder.children).add(entry);
                // standalone is cleared after each entry is appended, on every builder in this
                // method. Keep it paired with each add.
                builder.standalone = false;
                EventBuilder2 b = builder.build().toBuilder();
                EventEntry entry2 = new EventEntry("dismiss_button", null, null, null, null);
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
                // In every branch the analytics event is sent before the session action runs. The
                // interaction is therefore recorded even if the action that follows throws.
                analytics.send((InteractionEvent) inter.build(), false);
                // A confirmed back press is only logged. Back navigation is forwarded only when
                // confirmed is false.
                if (!((BackEvent) screenEvent).confirmed) {
                    session.flow.invoke(backAction);
                }
            } else if (ComposeHelpers2.equalsNullable(screenEvent, InfoEvent.INSTANCE)) {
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
                // The string payload is carried as the third argument of the save_button entry.
                // The save is logged as ui_navigate_back, then ScreenOpened2 is forwarded.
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
                // The upload tap logs a single entry on spec.spec, with no top_bar level, and
                // forwards no session action.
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
                ClipsEvent payload2 = ((WrappedPayload) screenEvent).payload;
                // The destination logged for the play button is taken from the payload's
                // destination. The whole payload, not just the destination, is then handed to
                // sendShareMessage.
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
                // The file picker logs file_picker_sheet, then file_picker_image, before
                // forwarding the picked uri.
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
                // This branch logs a fixed destination rather than anything taken from the event.
                // The event's uri is used only for the UriKey forwarded below.
                UiEventBuilder.addParam(ui, "destination", "s4p/podcast/clip/betamax-player");
                inter.pendingAction = ui.build();
                analytics.send((InteractionEvent) inter.build(), false);
                session.flow.invoke(new UriKey(((UriSource2) screenEvent).uri));
            } else if (screenEvent instanceof EpisodeRowEvent) {
                // The episode row logs a single entry and a fixed destination before the dispatch.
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
                // dispatchTask may be null. The tap is still logged, but the CLIPS_RESULT state is
                // then never dispatched.
                if (task != null) {
                    task.execute(new StateParcel(NavigationTab.CLIPS_RESULT));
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
                // The edit value is forwarded as it is, with nothing logged.
                session.flow.invoke(new EditAction(((EditEvent) screenEvent).value));
            } else if (screenEvent instanceof StringId) {
                String payload4 = ((StringId) screenEvent).value;
                // Both paths log publish_button with the same payload and differ only in the
                // logged action. With enabled set the action is ui_navigate_back, otherwise
                // ui_navigate to "s4p/podcast". DoneAction is forwarded either way.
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
                // visible gates only the log. EighteenPlusClosedAction is invoked even when the
                // row was hidden and nothing was sent.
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
                    // checked is read as the state after the toggle: checked true logs before
                    // "off" and after "on", checked false logs before "on" and after "off".
                    // Swapping the two ternaries reverses every logged transition.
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
                    switch (before) {
                        case 1: {
                            beforeStr = "off";
                            break;
                        }
                        case 2: {
                            beforeStr = "on";
                            break;
                        }
                        // before is only ever 1 or 2, so this default cannot be reached; throw
                        // null would raise a NullPointerException. A new state value must get its
                        // own case here and in the switch below.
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
                    // Both states are always added as parameters, so the logged toggle carries a
                    // before and an after value.
                    UiEventBuilder.addParam(ui, "state_after_toggle", afterStr);
                    inter.pendingAction = ui.build();
                    analytics.send((InteractionEvent) inter.build(), false);
                }
                // Forwarded last, after any logging, whatever the visibility.
                session.flow.invoke(EighteenPlusClosedAction.INSTANCE);
            } else if (screenEvent instanceof EighteenPlusInfoEvent) {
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
                ExplicitToggleEvent payload6 = (ExplicitToggleEvent) screenEvent;
                // As with the eighteen-plus toggle, a hidden row skips the log but
                // ExplicitClosedAction is still invoked.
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
                    // checked is read as the state after the toggle, exactly as in the
                    // eighteen-plus branch: checked true gives before 1 ("off") and after 2
                    // ("on"). Keep both branches in step.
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
                        // Unreachable for the same reason as the eighteen-plus switch: before and
                        // after are only ever 1 or 2.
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
                // Forwarded last, after any logging, whatever the visibility.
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
                // Mirrors the eighteen-plus got-it branch with the explicit-content sheet name.
                // Only a log is sent and no action is forwarded.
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
            } else if (ComposeHelpers2.equalsNullable(screenEvent, FileRequirementsEvent.INSTANCE)) {
                // Unlike the tap branches, this one takes its path from spec.buildSpec() instead
                // of PathSegments.EMPTY. It builds the record from a default builder with fixed
                // product, name and versions rather than from spec.spec.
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
                // Sends a shown event through sendNow, with no entry and no pending action, rather
                // than an interaction through send.
                analytics.sendNow((GridShownEvent) hit.build());
            } else if (screenEvent instanceof FileRequirementsOkEvent) {
                // The OK tap reuses the alert identity from the shown event above: same product,
                // name and versions, with ok_button added. Changing one of these without the other
                // splits the alert's events apart.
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
                // The alert's OK both logs and closes. DismissEvent below closes without logging.
                session.flow.invoke(CloseAction.INSTANCE);
            } else if (screenEvent instanceof DismissEvent) {
                session.flow.invoke(CloseAction.INSTANCE);
            } else {
                boolean isDraft = screenEvent instanceof DraftEvent;
                // session.config is read only for the draft-related events. Its type decides which
                // bottom sheet is named in the log.
                DraftState state = session.config;
                if (isDraft) {
                    // The current config is wrapped and forwarded as it is, with nothing logged.
                    session.flow.invoke(new WrappedValue2(state));
                } else if (screenEvent instanceof DiscardEvent) {
                    // A ClipDraft logs the discard_clip sheet and button, and any other state,
                    // including null, logs the discard_changes pair. Both then go back through the
                    // same BackAction.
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
                    // Keep editing only logs, with the sheet chosen as for discard. No session
                    // action is forwarded, so the screen stays as it is.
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
                    // The link is logged before the responder is checked, so the tap is recorded
                    // even when transform is unset. throwUninitializedProperty throws on that
                    // path, and the throw null after it only ends the block for the compiler.
                    CommandHandler responder = session.transform;
                    if (responder == null) {
                        ComposeHelpers2.throwUninitializedProperty("eventResponder");
                        throw null;
                    }
                    // The same uri is used for the logged destination and for the navigation, so
                    // they cannot disagree.
                    responder.handle(new LocalizedKey(new ExternalUri(payload7.uri), "Navigate to learn more hosting upsell link"));
                } else if (ComposeHelpers2.equalsNullable(screenEvent, AboutClipsEvent.INSTANCE)) {
                    PathSegments path = spec.buildSpec();
                    EventRecord event2 = EventRecord.DEFAULT;
                    EventBuilder2 builder = UiHelpers2.newDefaultBuilder();
                    builder.product = "s4p";
                    builder.name = "mobile-clips-aboutclips-bottom-sheet";
                    // The about-clips sheet uses schema version "2.0.0" while the
                    // file-requirements alert uses "1.0.0". Each name keeps its own version in
                    // both of its branches.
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
                    // HelperEvent is the last known type. Any other ScreenEvent throws
                    // NoWhenBranchMatchedException here, after nothing has been logged or
                    // forwarded.
                    if (!(screenEvent instanceof HelperEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The helper's text is used as a URI, both for the logged destination and for
                    // the navigation.
                    String uri = ((HelperEvent) screenEvent).text;
                    PathSegments path = spec.buildSpec();
                    EventRecord event2 = EventRecord.DEFAULT;
                    EventBuilder2 builder = UiHelpers2.newDefaultBuilder();
                    builder.product = "s4p";
                    builder.name = "mobile-clips-aboutclips-bottom-sheet";
                    builder.schemaVersion = "2.0.0";
                    builder.minVersion = "17.0.0";
                    EventBuilder2 b = builder.build().toBuilder();
                    // Two entries, helper_label then learn_more_link, are added on top of the
                    // about-clips sheet identity, using the same build-and-reopen order as the
                    // top_bar paths.
                    EventEntry entry = new EventEntry("helper_label", null, null, null, null);
                    ((ArrayList) b.children).add(entry);
                    b.standalone = false;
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
                    // Same rule as the learn-more link: the tap is logged first, then an unset
                    // transform throws.
                    CommandHandler responder2 = session.transform;
                    if (responder2 == null) {
                        ComposeHelpers2.throwUninitializedProperty("eventResponder");
                        throw null;
                    }
                    responder2.handle(new ExternalUriNavigation(uri));
                }
            }
        }
        // Every branch that does not throw returns this same value.
        return bje.a;
    }
}
