/*
 * Turns clips-screen events into logged UI interactions and, where an event calls for it, an
 * effect or a navigation command. The class is a one-argument Kotlin function reference: invoke
 * hands its argument to handleEvent2, which takes the ClipsModel from the inherited field b. Each
 * logged interaction gets an element path rooted either in eventLogger.treeBuilder.config or in
 * the sheet request from eventLogger.lazyFormState. Events go to model.effectConsumer only when it
 * is non-null, while model.commandHandler is called without a null check. A ClipsEvent of a type
 * no branch handles throws NoWhenBranchMatchedException; every other path returns Unit.INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.spotify.mobius.functions.Consumer;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Serves as a Function1 whose body is handleEvent2. The model it works on is not passed on each
 * call; it comes from the inherited field b, so one instance always acts on whatever model b
 * holds.
 */
public final class ClipEventHandler extends FunctionReferenceImpl implements Function1 {
    public final int variant;

    /**
     * The first six arguments go to the FunctionReferenceImpl constructor unchanged; only variant
     * is stored by this class, in a final field, so it cannot change after construction.
     */
    public ClipEventHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    /**
     * Entry point for Function1 callers. The argument must be a ClipsEvent or null, because
     * handleEvent2 casts it straight away and any other type throws ClassCastException before
     * anything is logged.
     */
    @Override
    public final Object invoke(Object obj) {
        return handleEvent2(obj);
    }

    /**
     * Handles one ClipsEvent for the model held in this.b. Each branch first logs the UI
     * interaction with its element path. Where the event calls for it, the branch then emits an
     * effect through model.effectConsumer or a navigation command through model.commandHandler.
     * Every path returns Unit.INSTANCE.
     */
    private final Object handleEvent2(Object obj) {

        // A null event passes this cast. Intrinsics.areEqual(null, INSTANCE) is false and
        // instanceof is false for null, so a null event falls through every test and ends in the
        // NoWhenBranchMatchedException near the bottom.
        ClipsEvent event = (ClipsEvent) obj;
        // The cast fails with ClassCastException if b holds anything other than a ClipsModel.
        // Nothing has been logged or sent at that point.
        ClipsModel model = (ClipsModel) this.b;
        Consumer consumer;
        // Calling getClass makes a null model throw NullPointerException here, before any field is
        // read or anything is logged.
        model.getClass();
        // Singleton events are matched with Intrinsics.areEqual, which falls back to equals for a
        // non-null event. Typed events further down are matched with instanceof. The first test
        // that matches wins, so the order of this if-else chain decides which branch runs.
        boolean z = Intrinsics.areEqual(event, RetryClickedEvent.INSTANCE);
        // The logger object supplies the path roots (treeBuilder and lazyFormState), the tab
        // position tabIndex written into every clips_tab_button entry, and the logger that
        // receives every built event.
        ClipsUiEventLogger context = model.eventLogger;
        CommandHandler commandHandler = model.commandHandler;
        if (z) {
            // Retry on the error state view. The path is rooted in treeBuilder.config; getClass
            // throws NullPointerException if treeBuilder is null.
            ServiceDescriptor2 treeBuilder = context.treeBuilder;
            treeBuilder.getClass();

            // Each level takes the same four steps: open a builder, append one EventEntry to its
            // elements list, set impression to false, then build. The next level reopens that
            // result with toBuilder. After this chain the appended entries read tabs_row,
            // clips_tab_button, clips_error_state_view, retry_button.
            InteractionDetails info = treeBuilder.config.toBuilder();
            ((ArrayList) info.elements).add(new EventEntry("tabs_row", null, null, null, null));
            // Every interaction path in this method sets impression to false at each level. Only
            // the snackbar impression path further down sets it to true.
            info.impression = false;

            InteractionDetails paneStack = info.build()
                    .toBuilder();
            ((ArrayList) paneStack.elements).add(new EventEntry("clips_tab_button", null, null, context.tabIndex, null));
            paneStack.impression = false;

            InteractionDetails pane = paneStack.build()
                    .toBuilder();
            ((ArrayList) pane.elements).add(new EventEntry("clips_error_state_view", null, null, null, null));
            pane.impression = false;

            InteractionDetails card = pane.build()
                    .toBuilder();
            ((ArrayList) card.elements).add(new EventEntry("retry_button", null, null, null, null));
            card.impression = false;

            // root is the finished four-level path. The logged interaction points at it.
            ElementPath root = card.build();



            // ActionOverlayStep collects the path, a timestamp and a pending action. Its build
            // result is cast to InteractionEvent, so a different return type would throw
            // ClassCastException here.
            ActionOverlayStep builder = new ActionOverlayStep();
            builder.path = root;
            // Wall-clock milliseconds, read once the path is complete and just before the event is
            // logged.
            builder.timestamp = System.currentTimeMillis();
            HitDefaults hitDefaults = HitDefaults.DEFAULT;
            // createAction returns a fresh action builder. Every branch sets actionName,
            // interactionType and version itself; here they are retry, hit and 1.
            UiEventBuilder builder2 = EventFactory.createAction();
            builder2.actionName = "retry";
            String simpleName = "hit";
            builder2.interactionType = simpleName;
            builder2.version = 1;
            // The built action is attached to the step as pendingAction before the step itself is
            // built, so the logged event carries both path and action.
            builder.pendingAction = builder2.build();
            InteractionEvent interactionEvent = (InteractionEvent) builder.build();
            // The second argument is false in every logInteraction call in this method. Logging
            // comes before the effect, so the interaction is already recorded if the consumer then
            // throws.
            context.logger.logInteraction(interactionEvent, false);

            // effectConsumer may be null. In that case the retry is logged but no ClipsLoadEffect
            // is sent, and the method still returns Unit.
            consumer = model.effectConsumer;
            if (consumer != null) {
                consumer.accept(new ClipsLoadEffect(false));
            }
        } else {
            boolean flag2;

            boolean z23 = Intrinsics.areEqual(event, GetStartedClickedEvent.INSTANCE);
            if (z23) {
                // Get started on the empty state. It uses the same tab root as retry, but the
                // third level is clips_empty_state_view instead of the error view.
                ServiceDescriptor2 treeBuilder2 = context.treeBuilder;
                treeBuilder2.getClass();

                InteractionDetails treeBuilder3 = treeBuilder2.config.toBuilder();

                ((ArrayList) treeBuilder3.elements).add(new EventEntry("tabs_row", null, null, null, null));

                treeBuilder3.impression = false;

                InteractionDetails treeBuilder4 = treeBuilder3.build()
                        .toBuilder();

                ((ArrayList) treeBuilder4.elements).add(new EventEntry("clips_tab_button", null, null, context.tabIndex, null));

                treeBuilder4.impression = false;

                InteractionDetails treeBuilder5 = treeBuilder4.build()
                        .toBuilder();

                ((ArrayList) treeBuilder5.elements).add(new EventEntry("clips_empty_state_view", null, null, null, null));

                treeBuilder5.impression = false;

                InteractionDetails treeBuilder6 = treeBuilder5.build()
                        .toBuilder();

                ((ArrayList) treeBuilder6.elements).add(new EventEntry("get_started_button", null, null, null, null));
                treeBuilder6.impression = false;

                // Four appended levels: tabs_row, clips_tab_button, clips_empty_state_view,
                // get_started_button.
                ElementPath treeBuilder7 = treeBuilder6.build();

                PageIdentifier pageIdentifier = PageIdentifier.AAA_CON;
                ActionOverlayStep builder = new ActionOverlayStep();
                builder.path = treeBuilder7;
                builder.timestamp = System.currentTimeMillis();
                HitDefaults hitDefaults = HitDefaults.DEFAULT;

                UiEventBuilder builder4 = EventFactory.createAction();
                // Navigation actions are logged as ui_navigate with a destination parameter.
                // putParameter is a static helper that takes the builder as its first argument;
                // here it records the episode-selection route.
                builder4.actionName = "ui_navigate";
                String str = "hit";
                builder4.interactionType = str;
                builder4.version = 1;
                UiEventBuilder.putParameter(builder4, "destination", "s4p/episodes/select/clip");
                builder.pendingAction = builder4.build();
                InteractionEvent interactionEvent = (InteractionEvent) builder.build();
                context.logger.logInteraction(interactionEvent, false);

                // commandHandler is called with no null check, so a null handler throws
                // NullPointerException after the interaction has been logged. Each command built
                // in this method wraps its destination in a LocalizedKey labelled "User action".
                commandHandler.handle(new LocalizedKey(new EpisodesSelectDestination(EpisodeSelectionType.CLIPS), "User action"));
            } else {
                // Back is the only handled event that logs nothing. It only forwards
                // NavigateBackEffect, and only when a consumer is set.
                boolean z24 = Intrinsics.areEqual(event, ClipsBackEvent.INSTANCE);
                if (z24) {
                    consumer = model.effectConsumer;
                    if (consumer != null) {
                        consumer.accept(NavigateBackEffect.INSTANCE);
                    }
                } else {
                    // Tap on a clip row. The fourth level is clip_button carrying the clip uri and
                    // position, so the logged path names the row that was tapped. The parent is
                    // clips_tab_view rather than an empty or error state view.
                    if (event instanceof ClipItemClickedEvent) {
                        ClipItemClickedEvent clipItemClickedEvent = (ClipItemClickedEvent) event;
                        ServiceDescriptor2 treeBuilder8 = context.treeBuilder;
                        treeBuilder8.getClass();

                        InteractionDetails treeBuilder9 = treeBuilder8.config.toBuilder();
                        ((ArrayList) treeBuilder9.elements).add(new EventEntry("tabs_row", null, null, null, null));
                        treeBuilder9.impression = false;

                        InteractionDetails treeBuilder10 = treeBuilder9.build()
                                .toBuilder();
                        ((ArrayList) treeBuilder10.elements).add(new EventEntry("clips_tab_button", null, null, context.tabIndex, null));

                        treeBuilder10.impression = false;

                        InteractionDetails treeBuilder11 = treeBuilder10.build()
                                .toBuilder();
                        ((ArrayList) treeBuilder11.elements).add(new EventEntry("clips_tab_view", null, null, null, null));
                        treeBuilder11.impression = false;

                        InteractionDetails treeBuilder12 = treeBuilder11.build()
                                .toBuilder();

                        ((ArrayList) treeBuilder12.elements).add(new EventEntry("clip_button", null, clipItemClickedEvent.uri, clipItemClickedEvent.position, null));
                        treeBuilder12.impression = false;

                        ElementPath treeBuilder13 = treeBuilder12.build();

                        PageIdentifier pageIdentifier2 = PageIdentifier.AAA_CON;
                        ActionOverlayStep builder5 = new ActionOverlayStep();
                        builder5.path = treeBuilder13;
                        builder5.timestamp = System.currentTimeMillis();
                        HitDefaults hitDefaults = HitDefaults.DEFAULT;
                        UiEventBuilder builder6 = EventFactory.createAction();
                        builder6.actionName = "ui_navigate";
                        builder6.interactionType = "hit";
                        builder6.version = 1;
                        // The logged destination is the clip options route, which the edit branch
                        // also logs.
                        UiEventBuilder.putParameter(builder6, "destination", "s4p/podcast/clip/options");
                        builder5.pendingAction = builder6.build();
                        InteractionEvent interactionEvent3 = (InteractionEvent) builder5.build();
                        context.logger.logInteraction(interactionEvent3, false);

                        // Editable clips are addressed by ClipIdSelector. Any other clip gets
                        // ClipUriSelector, because both remaining arms of the nested conditional
                        // build the same type. For example, isEditable false and isPublished true
                        // gives ClipUriSelector(uri), the same as isPublished false.
                        ClipsSelector clipsSelector42 = clipItemClickedEvent.isEditable ? new ClipIdSelector(clipItemClickedEvent.uri) : clipItemClickedEvent.isPublished ? new ClipUriSelector(clipItemClickedEvent.uri) : new ClipUriSelector(clipItemClickedEvent.uri);
                        // ScreenRoute takes false as its second argument, both here and in the
                        // edit branch.
                        commandHandler.handle(new LocalizedKey(new ScreenRoute(clipsSelector42, false), "User action"));
                    } else {

                        // More button on the tab view. It logs a ui_reveal on tabs_row,
                        // clips_tab_button, clips_tab_view, more_button and sends no effect or
                        // command.
                        if (event instanceof MoreClickedEvent) {
                            ServiceDescriptor2 treeBuilder14 = context.treeBuilder;
                            treeBuilder14.getClass();

                            InteractionDetails treeBuilder15 = treeBuilder14.config.toBuilder();
                            ((ArrayList) treeBuilder15.elements).add(new EventEntry("tabs_row", null, null, null, null));
                            treeBuilder15.impression = false;

                            InteractionDetails treeBuilder16 = treeBuilder15.build()
                                    .toBuilder();
                            ((ArrayList) treeBuilder16.elements).add(new EventEntry("clips_tab_button", null, null, context.tabIndex, null));
                            treeBuilder16.impression = false;

                            InteractionDetails treeBuilder17 = treeBuilder16.build()
                                    .toBuilder();
                            ((ArrayList) treeBuilder17.elements).add(new EventEntry("clips_tab_view", null, null, null, null));
                            treeBuilder17.impression = false;

                            InteractionDetails treeBuilder18 = treeBuilder17.build()
                                    .toBuilder();

                            ((ArrayList) treeBuilder18.elements).add(new EventEntry("more_button", null, null, null, null));

                            treeBuilder18.impression = false;

                            ElementPath treeBuilder19 = treeBuilder18.build();

                            ActionOverlayStep builder7 = new ActionOverlayStep();
                            builder7.path = treeBuilder19;
                            builder7.timestamp = System.currentTimeMillis();
                            HitDefaults hitDefaults = HitDefaults.DEFAULT;
                            UiEventBuilder builder8 = EventFactory.createAction();
                            builder8.actionName = "ui_reveal";
                            builder8.interactionType = "hit";
                            builder8.version = 1;
                            builder7.pendingAction = builder8.build();
                            InteractionEvent interactionEvent5 = (InteractionEvent) builder7.build();
                            context.logger.logInteraction(interactionEvent5, false);
                        } else {

                            // Delete chosen in the more-actions sheet. Sheet branches root their
                            // path in the request from lazyFormState instead of treeBuilder, and
                            // they also attach that request's input as the event source.
                            if (event instanceof StringKey14) {
                                // getValue is read again on each sheet event. The cast requires a
                                // ClipActionsSheetRequest, and getClass throws
                                // NullPointerException if the value is null.
                                ClipActionsSheetRequest sheetRequest = (ClipActionsSheetRequest) context.lazyFormState.getValue();
                                sheetRequest.getClass();
                                // Only two levels are added on top of the request's metadata:
                                // more_actions_view and delete_button.
                                InteractionDetails treeBuilder20 = sheetRequest.metadata.toBuilder();
                                ((ArrayList) treeBuilder20.elements).add(new EventEntry("more_actions_view", null, null, null, null));
                                treeBuilder20.impression = false;

                                InteractionDetails treeBuilder21 = treeBuilder20.build()
                                        .toBuilder();
                                ((ArrayList) treeBuilder21.elements).add(new EventEntry("delete_button", null, null, null, null));
                                treeBuilder21.impression = false;

                                ElementPath builder10 = treeBuilder21.build();

                                ActionOverlayStep builder11 = new ActionOverlayStep();
                                builder11.path = builder10;
                                // source holds the sheet request's input. The tab-rooted branches
                                // never set source.
                                builder11.source = sheetRequest.input;
                                builder11.timestamp = System.currentTimeMillis();
                                HitDefaults hitDefaults = HitDefaults.DEFAULT;
                                UiEventBuilder builder12 = EventFactory.createAction();
                                // This step only logs. The delete_episode_clip action and the
                                // TagKey effect come from the delete_clip_confirmation_sheet
                                // branch further down.
                                builder12.actionName = "ui_reveal";
                                builder12.interactionType = "hit";
                                builder12.version = 1;
                                builder11.pendingAction = builder12.build();
                                InteractionEvent interactionEvent7 = (InteractionEvent) builder11.build();
                                context.logger.logInteraction(interactionEvent7, false);
                            } else {
                                // Edit chosen in the more-actions sheet. The path is metadata,
                                // more_actions_view, edit_button; it is logged as ui_navigate to
                                // the clip options route and then followed by a navigation
                                // command.
                                if (event instanceof EditActionEvent) {
                                    EditActionEvent editActionEvent = (EditActionEvent) event;

                                    ClipActionsSheetRequest sheetRequest = (ClipActionsSheetRequest) context.lazyFormState.getValue();
                                    sheetRequest.getClass();
                                    InteractionDetails treeBuilder22 = sheetRequest.metadata.toBuilder();
                                    ((ArrayList) treeBuilder22.elements).add(new EventEntry("more_actions_view", null, null, null, null));

                                    treeBuilder22.impression = false;

                                    InteractionDetails treeBuilder23 = treeBuilder22.build()
                                            .toBuilder();
                                    ((ArrayList) treeBuilder23.elements).add(new EventEntry("edit_button", null, null, null, null));
                                    treeBuilder23.impression = false;

                                    ElementPath treeBuilder24 = treeBuilder23.build();

                                    PageIdentifier pageIdentifier5 = PageIdentifier.AAA_CON;

                                    ActionOverlayStep builder13 = new ActionOverlayStep();
                                    builder13.path = treeBuilder24;
                                    // Like the delete button, edit reports the sheet request's
                                    // input as its source.
                                    builder13.source = sheetRequest.input;
                                    builder13.timestamp = System.currentTimeMillis();
                                    HitDefaults hitDefaults = HitDefaults.DEFAULT;
                                    UiEventBuilder builder14 = EventFactory.createAction();
                                    builder14.actionName = "ui_navigate";
                                    builder14.interactionType = "hit";
                                    builder14.version = 1;
                                    UiEventBuilder.putParameter(builder14, "destination", "s4p/podcast/clip/options");

                                    builder13.pendingAction = builder14.build();
                                    InteractionEvent interactionEvent9 = (InteractionEvent) builder13.build();
                                    context.logger.logInteraction(interactionEvent9, false);
                                    // Unlike a clip-row tap, edit always uses ClipIdSelector,
                                    // whatever the clip's flags. The command is sent only after
                                    // the interaction is logged.
                                    commandHandler.handle(new LocalizedKey(new ScreenRoute(new ClipIdSelector(editActionEvent.clipUri), false), "User action"));
                                } else {

                                    // Pull to refresh. It is the only action logged with
                                    // interactionType drag; the action name is refresh_content and
                                    // the path ends clips_tab_view, pull_to_refresh.
                                    if (Intrinsics.areEqual(event, PullToRefreshEvent.INSTANCE)) {
                                        ServiceDescriptor2 treeBuilder25 = context.treeBuilder;
                                        treeBuilder25.getClass();

                                        InteractionDetails treeBuilder26 = treeBuilder25.config.toBuilder();
                                        ((ArrayList) treeBuilder26.elements).add(new EventEntry("tabs_row", null, null, null, null));

                                        treeBuilder26.impression = false;

                                        InteractionDetails treeBuilder27 = treeBuilder26.build()
                                                .toBuilder();
                                        ((ArrayList) treeBuilder27.elements).add(new EventEntry("clips_tab_button", null, null, context.tabIndex, null));

                                        treeBuilder27.impression = false;

                                        InteractionDetails treeBuilder28 = treeBuilder27.build()
                                                .toBuilder();
                                        ((ArrayList) treeBuilder28.elements).add(new EventEntry("clips_tab_view", null, null, null, null));

                                        treeBuilder28.impression = false;

                                        InteractionDetails treeBuilder29 = treeBuilder28.build()
                                                .toBuilder();

                                        ((ArrayList) treeBuilder29.elements).add(new EventEntry("pull_to_refresh", null, null, null, null));

                                        treeBuilder29.impression = false;

                                        ElementPath treeBuilder30 = treeBuilder29.build();

                                        ActionOverlayStep builder15 = new ActionOverlayStep();
                                        builder15.path = treeBuilder30;

                                        builder15.timestamp = System.currentTimeMillis();
                                        HitDefaults hitDefaults = HitDefaults.DEFAULT;

                                        UiEventBuilder builder16 = EventFactory.createAction();
                                        builder16.actionName = "refresh_content";
                                        builder16.interactionType = "drag";
                                        builder16.version = 1;

                                        builder15.pendingAction = builder16.build();
                                        InteractionEvent interactionEvent11 = (InteractionEvent) builder15.build();
                                        context.logger.logInteraction(interactionEvent11, false);

                                        // RefreshEffect goes out only after logging, and only when
                                        // a consumer is set.
                                        Consumer consumer2 = model.effectConsumer;
                                        if (consumer2 != null) {
                                            consumer2.accept(RefreshEffect.INSTANCE);
                                        }
                                    } else {
                                        // A confirmed delete. The event's value goes both into the
                                        // logged clip_uri parameter and into the TagKey effect, so
                                        // the log and the effect always name the same clip.
                                        flag2 = event instanceof StringKey16;
                                        if (flag2) {
                                            ClipActionsSheetRequest sheetRequest = (ClipActionsSheetRequest) context.lazyFormState.getValue();
                                            sheetRequest.getClass();
                                            InteractionDetails treeBuilder32 = sheetRequest.metadata.toBuilder();
                                            ((ArrayList) treeBuilder32.elements).add(new EventEntry("delete_clip_confirmation_sheet", null, null, null, null));
                                            treeBuilder32.impression = false;

                                            InteractionDetails treeBuilder33 = treeBuilder32.build()
                                                    .toBuilder();

                                            ((ArrayList) treeBuilder33.elements).add(new EventEntry("delete_button", null, null, null, null));

                                            treeBuilder33.impression = false;

                                            // Path: metadata, delete_clip_confirmation_sheet,
                                            // delete_button. The element name matches the
                                            // more-actions delete button; the parent level tells
                                            // the two apart.
                                            ElementPath builder19 = treeBuilder33.build();

                                            ActionOverlayStep builder20 = new ActionOverlayStep();
                                            builder20.path = builder19;
                                            builder20.source = sheetRequest.input;
                                            builder20.timestamp = System.currentTimeMillis();
                                            HitDefaults hitDefaults = HitDefaults.DEFAULT;
                                            UiEventBuilder builder21 = EventFactory.createAction();
                                            builder21.actionName = "delete_episode_clip";
                                            builder21.interactionType = "hit";
                                            builder21.version = 1;

                                            UiEventBuilder.putParameter(builder21, "clip_uri", ((StringKey16) event).value);

                                            builder20.pendingAction = builder21.build();
                                            InteractionEvent interactionEvent14 = (InteractionEvent) builder20.build();
                                            context.logger.logInteraction(interactionEvent14, false);
                                            Consumer consumer3 = model.effectConsumer;
                                            if (consumer3 != null) {
                                                consumer3.accept(new TagKey(((StringKey16) event).value));
                                            }
                                        } else {

                                            // Cancel in the delete confirmation sheet. It logs
                                            // ui_hide on metadata, delete_clip_confirmation_sheet,
                                            // cancel_button with the request's input as source,
                                            // and sends no effect.
                                            if (event instanceof DeleteCancelledEvent) {
                                                ClipActionsSheetRequest sheetRequest = (ClipActionsSheetRequest) context.lazyFormState.getValue();
                                                sheetRequest.getClass();
                                                InteractionDetails treeBuilder34 = sheetRequest.metadata.toBuilder();
                                                ((ArrayList) treeBuilder34.elements).add(new EventEntry("delete_clip_confirmation_sheet", null, null, null, null));
                                                treeBuilder34.impression = false;

                                                InteractionDetails treeBuilder35 = treeBuilder34.build()
                                                        .toBuilder();
                                                ((ArrayList) treeBuilder35.elements).add(new EventEntry("cancel_button", null, null, null, null));
                                                treeBuilder35.impression = false;

                                                ElementPath builder22 = treeBuilder35.build();

                                                ActionOverlayStep builder23 = new ActionOverlayStep();
                                                builder23.path = builder22;
                                                builder23.source = sheetRequest.input;
                                                builder23.timestamp = System.currentTimeMillis();
                                                HitDefaults hitDefaults = HitDefaults.DEFAULT;
                                                UiEventBuilder builder24 = EventFactory.createAction();
                                                builder24.actionName = "ui_hide";
                                                builder24.interactionType = "hit";
                                                builder24.version = 1;

                                                builder23.pendingAction = builder24.build();
                                                InteractionEvent interactionEvent16 = (InteractionEvent) builder23.build();
                                                context.logger.logInteraction(interactionEvent16, false);
                                            } else {
                                                // A snackbar shown for a clip. This branch logs an
                                                // impression, not an interaction, and then asks for
                                                // the snackbar to be dismissed.
                                                if (event instanceof ClipSnackbarEvent) {
                                                    ClipSnackbarEvent clipSnackbarEvent = (ClipSnackbarEvent) event;
                                                    SnackbarReason originatingActionReason = clipSnackbarEvent.reason;
                                                    // Reason to code: DeletedReason gives 1,
                                                    // PublishedReason 2, SavedReason 3, and any other
                                                    // reason, null included, gives 0. A code of 0 skips
                                                    // the impression log but still reaches DismissEffect
                                                    // below.
                                                    int action = originatingActionReason instanceof DeletedReason ? 1 : (originatingActionReason instanceof PublishedReason) ? 2 : (originatingActionReason instanceof SavedReason) ? 3 : 0;
                                                    if (action != 0) {
                                                        // Throws NullPointerException if the logger object
                                                        // is null; the snackbar path reads its fields next.
                                                        context.getClass();

                                                        // Map the snackbar reason to the logged snackbar kind.
                                                        int i2 = Strings2.ordinal(action);
                                                        // z3 is set from the Strings2.ordinal result: 0
                                                        // gives 1, 1 gives 2, 2 gives 3, and any other
                                                        // result throws NoWhenBranchMatchedException. For
                                                        // example, a result of 1 sets z3 to 2.
                                                        int z3;
                                                        if (i2 != 0) {
                                                            if (i2 != 1) {
                                                                if (i2 != 2) {
                                                                    throw new NoWhenBranchMatchedException();
                                                                }
                                                                z3 = 3;
                                                            } else {
                                                                z3 = 2;
                                                            }
                                                        } else {
                                                            z3 = 1;
                                                        }

                                                        ServiceDescriptor2 treeBuilder37 = context.treeBuilder;
                                                        treeBuilder37.getClass();

                                                        InteractionDetails treeBuilder38 = treeBuilder37.config.toBuilder();
                                                        ((ArrayList) treeBuilder38.elements).add(new EventEntry("tabs_row", null, null, null, null));
                                                        treeBuilder38.impression = false;

                                                        InteractionDetails treeBuilder39 = treeBuilder38.build()
                                                                .toBuilder();

                                                        ((ArrayList) treeBuilder39.elements).add(new EventEntry("clips_tab_button", null, null, context.tabIndex, null));
                                                        treeBuilder39.impression = false;

                                                        InteractionDetails treeBuilder40 = treeBuilder39.build()
                                                                .toBuilder();
                                                        String str17;
                                                        // Kind to element name: 1 gives clip_deleted, 2
                                                        // gives clip_published, 3 gives clip_saved, 4 gives
                                                        // clip_scheduled; any other value reaches throw
                                                        // null, which throws NullPointerException.
                                                        // Continuing the example, z3 = 2 names the element
                                                        // clip_published.
                                                        if (z3 != 1) {
                                                            if (z3 != 2) {
                                                                if (z3 != 3) {
                                                                    if (z3 != 4) {
                                                                        throw null;
                                                                    }
                                                                    str17 = "clip_scheduled";
                                                                } else {
                                                                    str17 = "clip_saved";
                                                                }
                                                            } else {
                                                                str17 = "clip_published";
                                                            }
                                                        } else {
                                                            str17 = "clip_deleted";
                                                        }
                                                        ((ArrayList) treeBuilder40.elements).add(new EventEntry("clip_snackbar_view", str17, clipSnackbarEvent.clipUri, null, null));
                                                        // Impression is true only at the snackbar level; the
                                                        // two tab levels above it stay false.
                                                        treeBuilder40.impression = true;

                                                        // Three appended levels: tabs_row, clips_tab_button,
                                                        // and clip_snackbar_view carrying the kind name and
                                                        // the clip uri.
                                                        ElementPath treeBuilder41 = treeBuilder40.build();

                                                        // The impression builder gets a path and a timestamp
                                                        // but no pending action. It is logged through
                                                        // logImpression rather than logInteraction.
                                                        HitBuilder builder30 = new GridShownEventBuilder();
                                                        builder30.path = treeBuilder41;
                                                        builder30.timestamp = System.currentTimeMillis();

                                                        GridShownEvent gridShownEvent = (GridShownEvent) builder30.build();
                                                        context.logger.logImpression(gridShownEvent);
                                                    }

                                                    // DismissEffect is sent for every snackbar event,
                                                    // including reason code 0. The early return when no
                                                    // consumer is set gives the same Unit as falling
                                                    // through.
                                                    Consumer consumer4 = model.effectConsumer;
                                                    if (consumer4 != null) {
                                                        consumer4.accept(DismissEffect.INSTANCE);
                                                    } else {
                                                        return Unit.INSTANCE;
                                                    }
                                                } else if (event instanceof StringWrapper) {
                                                    // Try again in the upload-failed sheet. This sheet
                                                    // path is built from treeBuilder, not from the sheet
                                                    // request, and sets no source.
                                                    ServiceDescriptor2 treeBuilder = context.treeBuilder;
                                                    treeBuilder.getClass();

                                                    InteractionDetails builder32 = treeBuilder.config.toBuilder();

                                                    ((ArrayList) builder32.elements).add(new EventEntry("tabs_row", null, null, null, null));
                                                    builder32.impression = false;

                                                    InteractionDetails builder33 = builder32.build()
                                                            .toBuilder();

                                                    ((ArrayList) builder33.elements).add(new EventEntry("clips_tab_button", null, null, context.tabIndex, null));
                                                    builder33.impression = false;

                                                    InteractionDetails builder34 = builder33.build()
                                                            .toBuilder();

                                                    ((ArrayList) builder34.elements).add(new EventEntry("clips_tab_view", null, null, null, null));
                                                    builder34.impression = false;

                                                    InteractionDetails builder35 = builder34.build()
                                                            .toBuilder();
                                                    ((ArrayList) builder35.elements).add(new EventEntry("more_button", null, null, null, null));
                                                    builder35.impression = false;

                                                    InteractionDetails builder36 = builder35.build()
                                                            .toBuilder();
                                                    ((ArrayList) builder36.elements).add(new EventEntry("upload_failed_confirmation_sheet", null, null, null, null));
                                                    builder36.impression = false;

                                                    InteractionDetails builder37 = builder36.build()
                                                            .toBuilder();
                                                    ((ArrayList) builder37.elements).add(new EventEntry("try_again_button", null, null, null, null));

                                                    builder37.impression = false;

                                                    // Six appended levels: tabs_row, clips_tab_button,
                                                    // clips_tab_view, more_button,
                                                    // upload_failed_confirmation_sheet,
                                                    // try_again_button.
                                                    ElementPath builder38 = builder37.build();

                                                    ActionOverlayStep builder39 = new ActionOverlayStep();
                                                    builder39.path = builder38;
                                                    builder39.timestamp = System.currentTimeMillis();
                                                    HitDefaults hitDefaults = HitDefaults.DEFAULT;
                                                    UiEventBuilder builder40 = EventFactory.createAction();
                                                    // Logged as retry, the same action name the
                                                    // error-state retry uses; only the path tells the
                                                    // two apart.
                                                    builder40.actionName = "retry";

                                                    builder40.interactionType = "hit";
                                                    builder40.version = 1;

                                                    builder39.pendingAction = builder40.build();
                                                    InteractionEvent interactionEvent29 = (InteractionEvent) builder39.build();

                                                    context.logger.logInteraction(interactionEvent29, false);
                                                    Consumer consumer5 = model.effectConsumer;
                                                    if (consumer5 != null) {
                                                        // The wrapper's value is passed unchanged into
                                                        // RetryUploadEffect, and only when a consumer is
                                                        // set.
                                                        consumer5.accept(new RetryUploadEffect(((StringWrapper) event).value));
                                                    }
                                                } else {
                                                    // ValueHolder6 is the last type handled. Any other
                                                    // event, a null event included, throws
                                                    // NoWhenBranchMatchedException.
                                                    if (!(event instanceof ValueHolder6)) {
                                                        throw new NoWhenBranchMatchedException();
                                                    }


                                                    // The wrapped ClipFileError picks the sheet:
                                                    // IdentityKey2 gives file_error_confirmation_sheet
                                                    // and ClipUploadFailed gives
                                                    // upload_failed_confirmation_sheet. clipUri is read
                                                    // through the ClipFileError type in both branches.
                                                    ClipFileError clipActionEvent = ((ValueHolder6) event).value;
                                                    if (clipActionEvent instanceof IdentityKey2) {
                                                        // Discard from the file-error sheet. The path ends
                                                        // more_button, file_error_confirmation_sheet,
                                                        // discard_clip_button under the usual tab root.
                                                        ServiceDescriptor2 builder41 = context.treeBuilder;
                                                        builder41.getClass();

                                                        InteractionDetails builder42 = builder41.config.toBuilder();
                                                        ((ArrayList) builder42.elements).add(new EventEntry("tabs_row", null, null, null, null));

                                                        builder42.impression = false;

                                                        InteractionDetails builder43 = builder42.build()
                                                                .toBuilder();

                                                        ((ArrayList) builder43.elements).add(new EventEntry("clips_tab_button", null, null, context.tabIndex, null));

                                                        builder43.impression = false;

                                                        InteractionDetails builder44 = builder43.build()
                                                                .toBuilder();
                                                        ((ArrayList) builder44.elements).add(new EventEntry("clips_tab_view", null, null, null, null));
                                                        builder44.impression = false;

                                                        InteractionDetails builder45 = builder44.build()
                                                                .toBuilder();
                                                        ((ArrayList) builder45.elements).add(new EventEntry("more_button", null, null, null, null));
                                                        builder45.impression = false;

                                                        InteractionDetails builder46 = builder45.build()
                                                                .toBuilder();

                                                        ((ArrayList) builder46.elements).add(new EventEntry("file_error_confirmation_sheet", null, null, null, null));

                                                        builder46.impression = false;

                                                        InteractionDetails builder47 = builder46.build()
                                                                .toBuilder();

                                                        ((ArrayList) builder47.elements).add(new EventEntry("discard_clip_button", null, null, null, null));

                                                        builder47.impression = false;

                                                        ElementPath builder48 = builder47.build();

                                                        ActionOverlayStep builder49 = new ActionOverlayStep();
                                                        builder49.path = builder48;
                                                        builder49.timestamp = System.currentTimeMillis();
                                                        HitDefaults hitDefaults = HitDefaults.DEFAULT;
                                                        UiEventBuilder builder50 = EventFactory.createAction();
                                                        builder50.actionName = "delete_episode_clip";
                                                        builder50.interactionType = "hit";
                                                        builder50.version = 1;

                                                        // Logged as delete_episode_clip with the clip uri,
                                                        // the same action the confirmed delete logs, and
                                                        // followed by the same TagKey effect.
                                                        UiEventBuilder.putParameter(builder50, "clip_uri", clipActionEvent.clipUri);

                                                        builder49.pendingAction = builder50.build();
                                                        InteractionEvent interactionEvent33 = (InteractionEvent) builder49.build();

                                                        context.logger.logInteraction(interactionEvent33, false);
                                                        Consumer consumer6 = model.effectConsumer;
                                                        if (consumer6 != null) {
                                                            consumer6.accept(new TagKey(clipActionEvent.clipUri));
                                                        }
                                                    } else {
                                                        // Discard from the upload-failed sheet differs from
                                                        // the file-error discard only in the sheet level's
                                                        // name. The action, the parameter and the effect are
                                                        // the same.
                                                        if (clipActionEvent instanceof ClipUploadFailed) {
                                                            ServiceDescriptor2 builder51 = context.treeBuilder;
                                                            builder51.getClass();

                                                            InteractionDetails builder52 = builder51.config.toBuilder();
                                                            ((ArrayList) builder52.elements).add(new EventEntry("tabs_row", null, null, null, null));
                                                            builder52.impression = false;

                                                            InteractionDetails builder53 = builder52.build()
                                                                    .toBuilder();

                                                            ((ArrayList) builder53.elements).add(new EventEntry("clips_tab_button", null, null, context.tabIndex, null));

                                                            builder53.impression = false;

                                                            InteractionDetails builder54 = builder53.build()
                                                                    .toBuilder();
                                                            ((ArrayList) builder54.elements).add(new EventEntry("clips_tab_view", null, null, null, null));
                                                            builder54.impression = false;

                                                            InteractionDetails builder55 = builder54.build()
                                                                    .toBuilder();
                                                            ((ArrayList) builder55.elements).add(new EventEntry("more_button", null, null, null, null));
                                                            builder55.impression = false;

                                                            InteractionDetails builder56 = builder55.build()
                                                                    .toBuilder();

                                                            ((ArrayList) builder56.elements).add(new EventEntry("upload_failed_confirmation_sheet", null, null, null, null));

                                                            builder56.impression = false;

                                                            InteractionDetails builder57 = builder56.build()
                                                                    .toBuilder();
                                                            ((ArrayList) builder57.elements).add(new EventEntry("discard_clip_button", null, null, null, null));
                                                            builder57.impression = false;

                                                            ElementPath builder58 = builder57.build();
                                                            ActionOverlayStep builder59 = new ActionOverlayStep();
                                                            builder59.path = builder58;
                                                            builder59.timestamp = System.currentTimeMillis();
                                                            HitDefaults hitDefaults = HitDefaults.DEFAULT;
                                                            UiEventBuilder builder60 = EventFactory.createAction();
                                                            builder60.actionName = "delete_episode_clip";
                                                            builder60.interactionType = "hit";
                                                            builder60.version = 1;

                                                            // The same clipUri feeds the parameter and, below,
                                                            // the TagKey, keeping the log and the effect in
                                                            // step.
                                                            UiEventBuilder.putParameter(builder60, "clip_uri", clipActionEvent.clipUri);

                                                            builder59.pendingAction = builder60.build();
                                                            InteractionEvent interactionEvent38 = (InteractionEvent) builder59.build();

                                                            context.logger.logInteraction(interactionEvent38, false);

                                                            Consumer consumer7 = model.effectConsumer;
                                                            if (consumer7 != null) {
                                                                consumer7.accept(new TagKey(clipActionEvent.clipUri));

                                                                return Unit.INSTANCE;
                                                            }

                                                            return Unit.INSTANCE;
                                                        }

                                                        // Reached for a ClipFileError that is neither
                                                        // IdentityKey2 nor ClipUploadFailed: nothing is
                                                        // logged and nothing is sent.
                                                        return Unit.INSTANCE;
                                                    }

                                                    return Unit.INSTANCE;
                                                }

                                                return Unit.INSTANCE;
                                            }
                                            return Unit.INSTANCE;
                                        }

                                    }
                                    return Unit.INSTANCE;
                                }

                                return Unit.INSTANCE;
                            }
                        }
                    }

                }

            }
        }
        // Fall-through for branches that do not return inside the chain. Every handled event ends
        // with Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
