/*
 * Implements one four-argument composable lambda that serves many unrelated screens: the
 * constructor stores a branch number and a target object, and invoke switches on that number to
 * cast the four untyped arguments and the target to the types that branch expects. Most branches
 * follow the same path: read the caller's packed change flags, merge in whether each argument
 * changed, skip the body when nothing needs redoing, and otherwise read composition locals,
 * remember handlers inside replaceable groups, and call a screen-level composable. Several
 * branches also write callbacks or lookup results into fields of the target, so that object is
 * mutable state shared between composition and its own handlers. Kinds 20 to 22 run private helper
 * methods, and every kind not matched by a case falls to the default branch.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.graphics.Picture;
import android.view.ViewStructure;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

/** Four-argument composable lambda whose body is selected by {@code kind}. */
public final class SwitchingComposable extends Lambda implements Function4 {
    /**
     * Chooses the branch in invoke. 20, 21 and 22 route to the private helpers, and any value
     * without its own case, such as 23 or a negative number, runs the default branch.
     */
    public final int kind;
    /**
     * Per-branch context object. Each branch casts it to a different type, for example
     * FeatureConfig for 20 and ViewStructure for 16, so a target of the wrong type fails with
     * ClassCastException when the lambda is invoked, not when it is built.
     */
    public final Object target;

    /**
     * Stores the branch number and target without checking them, so a mismatched pair only shows
     * up on the first invoke.
     */
    public SwitchingComposable(int i, Object obj) {
        // Declares arity 4 to the Kotlin Lambda base, matching the four-argument invoke required
        // by Function4.
        super(4);
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 20 renders one settings list entry for a ScreenEvent. Only the first argument takes
     * part in skipping, so the mask is 0x83 (bits 0, 1 and 7) instead of the 0x93 used where the
     * callback also counts. Worked case: incoming flags 128 with an unchanged item give 128 | 2 =
     * 130, which matches, so the body is skipped if the composer allows it. A changed item gives
     * 128 | 4 = 132, and 132 & 0x83 = 128, so the entry renders.
     */
    private final Object renderBody(Object obj, Object obj2, Object obj3, Object obj4) {
        ScreenEvent item = (ScreenEvent) obj;
        EventCallback callback = (EventCallback) obj2;
        Composer composer = (Composer) obj3;
        // Packed change flags from the caller. The masks used in this class show the layout: bits
        // 1 to 3 describe the first argument, bits 4 to 6 the second, and bits 0 and 7 enter the
        // skip test.
        int intValue = ((Number) obj4).intValue();
        // Skip when the argument is unchanged and the composer allows skipping.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(item) ? 4 : 2) : intValue) & 0x83) == 130
                && composer.skipping()) {
            // Skipping jumps past everything this call would emit, so the output of the previous
            // composition stays in place.
            composer.skipToGroupEnd();
        } else {
            // The entry gets the command handler from the composition local and the target's
            // settings, with 0 as its change flags, so no argument state is reported to it as
            // known.
            SettingsListUi.settingsListItem(item, (CommandHandler) composer.consume(AndroidCompositionLocals_androidKt.b),
                    ((FeatureConfig) this.target).settings, null, composer, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 21 renders a podcast item for an EpisodeInfo, using the logger of the
     * DataPipelineProvider target. Both arguments feed the skip check.
     */
    private final Object renderSection(Object obj, Object obj2, Object obj3, Object obj4) {
        EpisodeInfo item = (EpisodeInfo) obj;
        EventCallback callback = (EventCallback) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        int flags;
        // When bits 1 and 2 are clear, the caller left the first argument's state open. In that
        // case the composer is asked, and 4 (changed) or 2 (same) is merged in. Otherwise the
        // caller's bits are kept as given.
        if ((intValue & 6) == 0) {
            flags = (composer.changed(item) ? 4 : 2) | intValue;
        } else {
            flags = intValue;
        }
        // Same step for the callback in bits 4 and 5: it records 32 for changed or 16 for same,
        // comparing by instance rather than by equals.
        if ((intValue & 0x30) == 0) {
            flags |= composer.changedInstance(callback) ? 32 : 16;
        }
        // Skips only when bits 1, 4 and 7 are set and bit 0 is clear. Example: unchanged item (2),
        // unchanged callback (16) and caller bit 128 give 146, so the group is skipped. If the
        // callback changed, 2 | 32 | 128 = 162, and 162 & 0x93 = 130, so the body runs.
        if ((flags & 0x93) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            CommandHandler commandHandler = (CommandHandler) composer.consume(AndroidCompositionLocals_androidKt.b);
            // Passes flags & 0x70, which is only the callback's three bits, so the podcast item
            // sees the second argument's state without the item's bits or bit 7.
            UiHelpers3.podcastItem(item, callback, ((DataPipelineProvider) this.target).logger, commandHandler, null,
                    composer, flags & 0x70);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 22 wraps video preview content in two provided playback-mode values taken from the
     * PlaybackSettings target. Skipping follows the same 0x93/146 rule, written as one expression.
     */
    private final Object renderWithProviders(Object obj, Object obj2, Object obj3, Object obj4) {
        VideoPreviewState videoPreviewState = (VideoPreviewState) obj;
        EventCallback callback = (EventCallback) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        int flags;
        if ((intValue & 6) == 0) {
            flags = (composer.changed(videoPreviewState) ? 4 : 2) | intValue;
        } else {
            flags = intValue;
        }
        if ((((intValue & 0x30) == 0 ? flags | (composer.changedInstance(callback) ? 32 : 16) : flags) & 0x93) == 146
                && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both entries are provided in one call, so content inside sees the default mode and
            // the alternate mode from the same settings object.
            ProvidedEntry[] providedEntries = new ProvidedEntry[2];
            CompositionKey modeDefaultKey = VideoPreviewComposables.LocalPlaybackModeDefault;
            PlaybackSettings playbackSettings = (PlaybackSettings) this.target;
            providedEntries[0] = modeDefaultKey.provides(playbackSettings.mode);
            providedEntries[1] = VideoPreviewComposables.LocalPlaybackModeAlternate.provides(playbackSettings.alternateMode);
            // The inner content lambda is wrapped through rememberMemoized under a fixed integer
            // key and captures the preview state, the callback and the settings.
            UiHelpers9.provideValues(providedEntries, ComposableLambdas.rememberMemoized(565882887,
                    new SwitchLambda2(videoPreviewState, callback, playbackSettings, 22), composer), composer, 56);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            // Kind 0 is the list screen. It forwards any pending selection, maps the list state to
            // a content model, and renders a progress-aware list with a remembered result handler
            // and two memoized slot lambdas.
            case 0:
                {
                    ListState state = (ListState) obj;
                    EventCallback onAction = (EventCallback) obj2;
                    Composer composer = (Composer) obj3;
                    int intValue = ((Number) obj4).intValue();
                    int flags;
                    if ((intValue & 6) == 0) {
                        flags = (composer.changed(state) ? 4 : 2) | intValue;
                    } else {
                        flags = intValue;
                    }
                    if ((intValue & 0x30) == 0) {
                        flags |= composer.changedInstance(onAction) ? 32 : 16;
                    }
                    if ((flags & 0x93) == 146 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Computed once and used twice: for the selection check and, further down,
                        // to choose the loaded mapping.
                        boolean loaded = state instanceof ItemsLoaded;
                        ListHolder listHolder = (ListHolder) this.target;
                        if (loaded) {
                            ListEvent event = ((ItemsLoaded) state).event;
                            // A selected item is dispatched through the holder's dispatcher, then
                            // ClearEvent is reported through onAction. This runs on each
                            // non-skipped composition while the state still holds an ItemSelected
                            // event.
                            if (event instanceof ItemSelected) {
                                listHolder.dispatcher.dispatch(((ItemSelected) event).item);
                                onAction.invoke(ClearEvent.INSTANCE);
                            }
                        }
                        ImpressionSource2 content;
                        // Maps the state to one content model. LoadingEvent gives ContentLoading.
                        // EmptyEvent gives a ready header over EmptyItems. ItemsLoaded gives a
                        // ready header over converted items. ErrorEvent gives
                        // Dispatcher2.createEmpty(). Any other state throws
                        // NoWhenBranchMatchedException.
                        if (state instanceof LoadingEvent) {
                            content = new ContentLoading();
                        } else if (state instanceof EmptyEvent) {
                            EmptyItems emptyItems = EmptyItems.INSTANCE;
                            ItemsWrapper wrapper = new ItemsWrapper(emptyItems);
                            content = new PodcastHeaderReady(wrapper);
                        } else if (loaded) {
                            Iterable items = (Iterable) ((ItemsLoaded) state).items;
                            // Pre-sizes the output list through collectionSizeOrDefault, with 10
                            // passed as the fallback.
                            int capacity = IterableUtils.collectionSizeOrDefault(items, 10);
                            ArrayList list = new ArrayList<>(capacity);
                            for (SourceItem sourceItem : (Iterable<SourceItem>) items) {
                                String id = sourceItem.id;
                                boolean enabled = sourceItem.enabled;
                                String label = sourceItem.label;
                                String title = sourceItem.title;
                                String subtitle = sourceItem.subtitle;
                                String description = sourceItem.description;
                                String imageUrl = sourceItem.imageUrl;
                                boolean selected = sourceItem.selected;
                                boolean explicit = sourceItem.explicit;
                                boolean locked = sourceItem.locked;
                                // DisplayItem takes its fields in a different order than they are
                                // read here: title, subtitle, description, imageUrl and selected
                                // come before enabled and label. Any change to either side has to
                                // keep the constructor positions matched.
                                list.add(new DisplayItem(id, title, subtitle, description, imageUrl, selected, enabled,
                                        label, explicit, locked));
                            }
                            ItemsWrapper wrapper = new ItemsWrapper(list);
                            content = new PodcastHeaderReady(wrapper);
                        } else {
                            // Uses equals, not instanceof, so only a state equal to
                            // ErrorEvent.INSTANCE reaches the empty content. A null state passes
                            // every instanceof test as false and then throws NullPointerException
                            // on this call.
                            if (!state.equals(ErrorEvent.INSTANCE)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            content = Dispatcher2.createEmpty();
                        }
                        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                        SelectionState2 selectionState = (SelectionState2) composer.consume(SelectionLocals.LocalSelectionState);
                        // Opens a replaceable group around the remembered result handler. It is
                        // closed by endReplaceGroup before the list is rendered, so the group
                        // structure stays the same on every composition.
                        composer.startReplaceableGroup(-1633490746);
                        // Rebuilds the handler when the callback bits read 32 (changed) or the
                        // context changed. The single | makes composer.changed run on every pass,
                        // so the composer's stored comparison value keeps its place in sequence.
                        boolean invalid = (flags & 0x70) == 32 | composer.changed(context);
                        Object remembered = composer.rememberedValue();
                        // EMPTY marks a slot that has never been written, so the first composition
                        // always creates the handler even when nothing is reported as changed.
                        if (invalid || remembered == ComposerSentinels.EMPTY) {
                            // The handler captures the holder, context and onAction, so a stale
                            // one would keep calling an old callback or context.
                            remembered = new DispatchLambda4(listHolder, context, onAction, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        EventCallback onResult = (EventCallback) remembered;
                        composer.endReplaceGroup();
                        // The two slot lambdas are memoized under fixed keys. One captures the
                        // holder and selection state, the other the holder and context.
                        ProgressBarKt.render(content, null, null, onResult,
                                ComposableLambdas.rememberMemoized(1516837179, new BranchingLambda(1, listHolder, selectionState), composer),
                                ComposableLambdas.rememberMemoized(1639741116, new BranchingLambda(2, listHolder, context), composer),
                                composer, 221184);
                    }
                    return Unit.INSTANCE;
                }
            // Kind 1 renders an image card from an ImageCardDefinition target. Here obj is the
            // modifier and obj2 the picture, and there is no skip check, so the card is called on
            // every invocation.
            case 1:
                {
                    Modifier modifier = (Modifier) obj;
                    Picture picture = (Picture) obj2;
                    Composer composer = (Composer) obj3;
                    int intValue = ((Number) obj4).intValue();
                    ImageCardDefinition definition = (ImageCardDefinition) this.target;
                    String subtitle = definition.subtitle;
                    // A null subtitle becomes the empty string before it reaches the card.
                    String safeSubtitle = subtitle == null ? "" : subtitle;
                    // Repacks the caller's flags into the card's argument order, three bits per
                    // argument. Bits 4 to 6 (the picture) move down to bits 1 to 3 for the card's
                    // first argument. Bits 1 to 3 (the modifier) move up by 18 into bits 19 to 21,
                    // the seventh argument. Bits 16 and 17 are set in the sixth argument's slot,
                    // where the constant is passed. Example: incoming 0x12 gives 0x2 | 0x30000 |
                    // 0x80000 = 0xB0002.
                    int flags = intValue >> 3 & 0xe | 0x30000 | intValue << 18 & 0x380000;
                    String title = definition.title;
                    String caption = definition.caption;
                    // Differs from kind 2 in the constant 3 and the trailing 128, and passes null
                    // where kind 2 passes a highlighted value.
                    UiComponents.imageCard(picture, title, safeSubtitle, definition.imageUrl, caption, 3, modifier, null,
                            composer, flags, 128);
                    return Unit.INSTANCE;
                }
            // Kind 2 builds the same image card from a PictureHolder2 target. It uses the same
            // flag repacking as kind 1 and passes the holder's highlighted Boolean, which may be
            // null.
            case 2:
                {
                    Modifier modifier = (Modifier) obj;
                    Picture picture = (Picture) obj2;
                    Composer composer = (Composer) obj3;
                    int intValue = ((Number) obj4).intValue();
                    PictureHolder2 pictureHolder = (PictureHolder2) this.target;
                    String subtitle = pictureHolder.subtitle;
                    String safeSubtitle = subtitle == null ? "" : subtitle;
                    Boolean highlighted = pictureHolder.highlighted;
                    UiComponents.imageCard(picture, pictureHolder.title, safeSubtitle, pictureHolder.imageUrl,
                            pictureHolder.caption, 1, modifier, highlighted, composer,
                            intValue >> 3 & 0xe | 0x30000 | intValue << 18 & 0x380000, 0);
                    return Unit.INSTANCE;
                }
            // Kind 3 renders a platform item. After the two-argument skip check, it provides the
            // config's shimmer value to memoized content that captures the item, config, command
            // handler and callback.
            case 3:
                {
                    PlatformItem item = (PlatformItem) obj;
                    EventCallback callback = (EventCallback) obj2;
                    Composer composer = (Composer) obj3;
                    int intValue = ((Number) obj4).intValue();
                    int flags;
                    if ((intValue & 6) == 0) {
                        flags = (composer.changed(item) ? 4 : 2) | intValue;
                    } else {
                        flags = intValue;
                    }
                    if ((((intValue & 0x30) == 0 ? flags | (composer.changedInstance(callback) ? 32 : 16) : flags) & 0x93) == 146
                            && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        CommandHandler commandHandler = (CommandHandler) composer.consume(AndroidCompositionLocals_androidKt.b);
                        CompositionKey shimmerKey = ThemeUtils.LocalShimmer;
                        PlatformConfig config = (PlatformConfig) this.target;
                        UiHelpers9.provideValue(shimmerKey.provides(config.shimmer), ComposableLambdas.rememberMemoized(-85579383,
                                new ComposeLambda4(item, config, commandHandler, callback, 8), composer), composer, 56);
                    }
                    return Unit.INSTANCE;
                }
            // Kind 4 renders a blocked-user dialog. No change flags are computed here: only the
            // caller's callback bits (bits 4 to 6) are handed on, and the dialog comes from the
            // target.
            case 4:
                {
                    BlockedUser blockedUser = (BlockedUser) obj;
                    EventCallback callback = (EventCallback) obj2;
                    Composer composer = (Composer) obj3;
                    int intValue = ((Number) obj4).intValue();
                    BlockedUserUi.blockedUserDialog(blockedUser, callback, ((BlockedUserDialogState) this.target).dialog, null,
                            composer, intValue & 0x70);
                    return Unit.INSTANCE;
                }
            // Kind 5 renders a clip options sheet. Besides rendering, it writes the listener and
            // two composition-local values into the SessionSource target and stores two lookup
            // results on it, so the target's handlers read values from the latest non-skipped
            // composition.
            case 5:
                {
                    ParcelableStateBase state = (ParcelableStateBase) obj;
                    EventCallback listener = (EventCallback) obj2;
                    Composer composer = (Composer) obj3;
                    int intValue = ((Number) obj4).intValue();
                    int flags;
                    if ((intValue & 6) == 0) {
                        flags = (composer.changed(state) ? 4 : 2) | intValue;
                    } else {
                        flags = intValue;
                    }
                    if ((((intValue & 0x30) == 0 ? flags | (composer.changedInstance(listener) ? 32 : 16) : flags) & 0x93) == 146
                            && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        SessionSource sessionSource = (SessionSource) this.target;
                        // Overwritten on each non-skipped composition. When the group is skipped,
                        // these fields keep their earlier values.
                        sessionSource.flow = listener;
                        CompositionKey contextKey = AndroidCompositionLocals_androidKt.b;
                        sessionSource.transform = (CommandHandler) composer.consume(contextKey);
                        sessionSource.context = (Context) composer.consume(contextKey);
                        composer.startReplaceableGroup(-1366045717);
                        // sourceA is fetched only while it is null. After the lookup under
                        // ResultKeys.EPISODE with closeAction returns a value, it is kept for
                        // later compositions; a null result is retried next time.
                        if (sessionSource.sourceA == null) {
                            sessionSource.sourceA = ((SelectionState2) composer.consume(SelectionLocals.LocalSelectionState))
                                    .current().get(ResultKeys.EPISODE, sessionSource.closeAction);
                        }
                        composer.endReplaceGroup();
                        // Each of the four remembered handlers sits in its own replaceable group
                        // keyed only on the target instance, so a different SessionSource rebuilds
                        // all four together.
                        composer.startReplaceableGroup(5004770);
                        boolean changed1 = composer.changedInstance(sessionSource);
                        Object remembered1 = composer.rememberedValue();
                        SentinelValue empty = ComposerSentinels.EMPTY;
                        if (changed1 || remembered1 == empty) {
                            remembered1 = new UploadEventHandler(sessionSource, 0);
                            composer.updateRememberedValue(remembered1);
                        }
                        Function0 primaryAction = (Function0) remembered1;
                        composer.endReplaceGroup();
                        composer.startReplaceableGroup(5004770);
                        boolean changed2 = composer.changedInstance(sessionSource);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new UploadEventHandler(sessionSource, 1);
                            composer.updateRememberedValue(remembered2);
                        }
                        Function0 secondaryAction = (Function0) remembered2;
                        composer.endReplaceGroup();
                        composer.startReplaceableGroup(5004770);
                        boolean changed3 = composer.changedInstance(sessionSource);
                        Object remembered3 = composer.rememberedValue();
                        if (changed3 || remembered3 == empty) {
                            remembered3 = new ClipsSetup(sessionSource, 1);
                            composer.updateRememberedValue(remembered3);
                        }
                        EventCallback setupCallback = (EventCallback) remembered3;
                        composer.endReplaceGroup();
                        composer.startReplaceableGroup(5004770);
                        // Cast again for the view-event reference. It is the same object as
                        // sessionSource, so the same changedInstance test applies.
                        SessionSource viewEventTarget = (SessionSource) this.target;
                        boolean changed4 = composer.changedInstance(viewEventTarget);
                        Object remembered4 = composer.rememberedValue();
                        if (changed4 || remembered4 == empty) {
                            // Builds a function reference to handleViewEvent bound to the target,
                            // with the owner class, method name and descriptor passed as
                            // constructor arguments.
                            ClipEventHandler handler = new ClipEventHandler(1, viewEventTarget, SessionSource.class, "handleViewEvent",
                                    "handleViewEvent(Lcom/spotify/s4p/clipsoptionspage/ui/ClipOptionsViewEvent;)V", 0,
                                    9);
                            composer.updateRememberedValue(handler);
                            remembered4 = handler;
                        }
                        ViewEventHandler viewEventHandler = (ViewEventHandler) remembered4;
                        composer.endReplaceGroup();
                        // The sheet receives both actions, the setup callback, the view-event
                        // handler and the state, with 0 as change flags.
                        ComposableLambdas.showReplyThread(primaryAction, secondaryAction, setupCallback,
                                (EventCallback) viewEventHandler, state, null, composer, 0);
                        // Unlike sourceA, sourceB is looked up again under ResultKeys.CLIP_SAVE
                        // with sendAction after every non-skipped composition, replacing the
                        // earlier value.
                        sessionSource.sourceB = ((SelectionState2) composer.consume(SelectionLocals.LocalSelectionState))
                                .current().get(ResultKeys.CLIP_SAVE, sessionSource.sendAction);
                    }
                    return Unit.INSTANCE;
                }
            // Kind 6 renders comment actions. It provides the CommentActionState target's shimmer
            // to memoized content that captures the state, item and action.
            case 6:
                {
                    ItemConfig item = (ItemConfig) obj;
                    EventCallback action = (EventCallback) obj2;
                    Composer composer = (Composer) obj3;
                    int intValue = ((Number) obj4).intValue();
                    int flags;
                    if ((intValue & 6) == 0) {
                        // Bit 3 chooses how the item is compared. When it is clear,
                        // composer.changed compares by equals; when it is set, changedInstance
                        // compares by identity.
                        flags = (((intValue & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | intValue;
                    } else {
                        flags = intValue;
                    }
                    if ((((intValue & 0x30) == 0 ? flags | (composer.changedInstance(action) ? 32 : 16) : flags) & 0x93) == 146
                            && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        CompositionKey shimmerKey = ThemeUtils.LocalShimmer;
                        CommentActionState commentActionState = (CommentActionState) this.target;
                        UiHelpers9.provideValue(shimmerKey.provides(commentActionState.shimmer), ComposableLambdas.rememberMemoized(-595648601,
                                new ComposeLambda9(commentActionState, item, action, 24), composer), composer, 56);
                    }
                    return Unit.INSTANCE;
                }
            // Kind 7 renders the feedback snackbar. It starts a remembered suspend effect for the
            // view model, remembers a callback adapter, then renders the snackbar section.
            case 7:
                {
                    FeedbackMessage feedbackMessage = (FeedbackMessage) obj;
                    EventCallback callback = (EventCallback) obj2;
                    Composer composer = (Composer) obj3;
                    int intValue = ((Number) obj4).intValue();
                    int flags;
                    if ((intValue & 6) == 0) {
                        flags = (((intValue & 8) == 0 ? composer.changed(feedbackMessage) : composer.changedInstance(feedbackMessage)) ? 4 : 2)
                                | intValue;
                    } else {
                        flags = intValue;
                    }
                    if ((intValue & 0x30) == 0) {
                        flags |= composer.changedInstance(callback) ? 32 : 16;
                    }
                    int skipBits = flags & 0x93;
                    Unit unit = Unit.INSTANCE;
                    if (skipBits == 146 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Object localValue = composer.consume(AndroidCompositionLocals_androidKt.b);
                        CommandHandler commandHandler;
                        // If the local is not a CommandHandler, null is used. That null is passed
                        // into the effect and is part of its remember key.
                        if (localValue instanceof CommandHandler) {
                            commandHandler = (CommandHandler) localValue;
                        } else {
                            commandHandler = null;
                        }
                        composer.startReplaceableGroup(-1633490746);
                        FeedbackViewModel feedbackViewModel = (FeedbackViewModel) this.target;
                        // The effect lambda is recreated when either the view model or the handler
                        // instance changes. Both changedInstance calls always run because of the
                        // single |.
                        boolean invalid = composer.changedInstance(feedbackViewModel) | composer.changedInstance(commandHandler);
                        Object remembered = composer.rememberedValue();
                        SentinelValue empty = ComposerSentinels.EMPTY;
                        if (invalid || remembered == empty) {
                            remembered = new FeedbackEffectLambda(feedbackViewModel, commandHandler, null);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.coroutines.jvm.internal.SuspendLambda effect = (kotlin.coroutines.jvm.internal.SuspendLambda) remembered;
                        composer.endReplaceGroup();
                        // Called after the effect's group is closed, with Unit and the remembered
                        // lambda, so the same lambda instance is handed over while its inputs stay
                        // the same.
                        EffectUtils.observeSuspend(unit, composer, effect);
                        composer.startReplaceableGroup(-1633490746);
                        // The callback's change is read from its flag bits (32 means changed)
                        // instead of asking the composer again.
                        boolean invalid2 = (flags & 0x70) == 32 | composer.changedInstance(feedbackViewModel);
                        Object remembered2 = composer.rememberedValue();
                        if (invalid2 || remembered2 == empty) {
                            remembered2 = new CommentActionHandler(22, callback, feedbackViewModel);
                            composer.updateRememberedValue(remembered2);
                        }
                        EventCallback onFeedbackAction = (EventCallback) remembered2;
                        composer.endReplaceGroup();
                        FeedbackUi.feedbackSnackbarSection(feedbackMessage, null, onFeedbackAction, composer, 0);
                    }
                    return unit;
                }
            // Kind 8 renders the analytics overview. It maps the state to content, starts a
            // remembered loader, and remembers an action handler and a back handler before
            // rendering.
            case 8:
                {
                    AnalyticsOverviewState state = (AnalyticsOverviewState) obj;
                    EventCallback callback = (EventCallback) obj2;
                    Composer composer = (Composer) obj3;
                    int intValue = ((Number) obj4).intValue();
                    int flags;
                    if ((intValue & 6) == 0) {
                        flags = (composer.changed(state) ? 4 : 2) | intValue;
                    } else {
                        flags = intValue;
                    }
                    if ((intValue & 0x30) == 0) {
                        flags |= composer.changedInstance(callback) ? 32 : 16;
                    }
                    int skipBits = flags & 0x93;
                    Unit unit = Unit.INSTANCE;
                    if (skipBits == 146 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        CommandHandler commandHandler = (CommandHandler) composer.consume(AndroidCompositionLocals_androidKt.b);
                        ImpressionSource2 content;
                        // LoadedResult gives a ready header over its items. ErrorState4 gives
                        // Dispatcher2.createEmpty(). Any other state, null included, shows
                        // ContentLoading.
                        if (state instanceof LoadedResult) {
                            ArrayList items = ((LoadedResult) state).items;
                            content = new PodcastHeaderReady(items);
                        } else {
                            content = state instanceof ErrorState4 ? Dispatcher2.createEmpty() : new ContentLoading();
                        }
                        composer.startReplaceableGroup(5004770);
                        AnalyticsOverviewFlow overviewFlow = (AnalyticsOverviewFlow) this.target;
                        boolean changed = composer.changedInstance(overviewFlow);
                        Object remembered = composer.rememberedValue();
                        SentinelValue empty = ComposerSentinels.EMPTY;
                        if (changed || remembered == empty) {
                            // A new loader is made only when a different flow instance arrives or
                            // the slot is still EMPTY.
                            remembered = new AnalyticsOverviewLoader(overviewFlow, null);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.coroutines.jvm.internal.SuspendLambda loader = (kotlin.coroutines.jvm.internal.SuspendLambda) remembered;
                        composer.endReplaceGroup();
                        EffectUtils.observeSuspend(unit, composer, loader);
                        composer.startReplaceableGroup(-1633490746);
                        // The action handler depends on the flow and the command handler, not on
                        // the callback.
                        boolean invalid = composer.changedInstance(overviewFlow) | composer.changedInstance(commandHandler);
                        Object remembered2 = composer.rememberedValue();
                        if (invalid || remembered2 == empty) {
                            remembered2 = new CommentActionHandler(23, overviewFlow, commandHandler);
                            composer.updateRememberedValue(remembered2);
                        }
                        EventCallback onAction = (EventCallback) remembered2;
                        composer.endReplaceGroup();
                        composer.startReplaceableGroup(5004770);
                        // The back handler captures only the callback, so its key is the callback
                        // bits alone. With 16 (same) the old handler is kept; with 32 a new one is
                        // made.
                        int callbackChanged = (flags & 0x70) == 32 ? 1 : 0;
                        Object remembered3 = composer.rememberedValue();
                        if (callbackChanged != 0 || remembered3 == empty) {
                            remembered3 = new PageScopeLambda(callback, 18);
                            composer.updateRememberedValue(remembered3);
                        }
                        Function0 onBack = (Function0) remembered3;
                        composer.endReplaceGroup();
                        FlowUtils.renderOverview(content, null, onAction, onBack, composer, 0);
                    }
                    return unit;
                }
            // Kind 9 renders the upload screen. It stores the latest callback on the
            // UploadTaskFactory target, then provides its shimmer to memoized content that
            // captures the factory, the parcelable, the command handler and the selection state.
            case 9:
                {
                    KindParcelable kindParcelable = (KindParcelable) obj;
                    EventCallback callback = (EventCallback) obj2;
                    Composer composer = (Composer) obj3;
                    int intValue = ((Number) obj4).intValue();
                    int flags;
                    if ((intValue & 6) == 0) {
                        flags = (composer.changed(kindParcelable) ? 4 : 2) | intValue;
                    } else {
                        flags = intValue;
                    }
                    if ((((intValue & 0x30) == 0 ? flags | (composer.changedInstance(callback) ? 32 : 16) : flags) & 0x93) == 146
                            && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        CommandHandler commandHandler = (CommandHandler) composer.consume(AndroidCompositionLocals_androidKt.b);
                        SelectionState2 selectionState = (SelectionState2) composer.consume(SelectionLocals.LocalSelectionState);
                        UploadTaskFactory uploadTaskFactory = (UploadTaskFactory) this.target;
                        uploadTaskFactory.callback = callback;
                        UiHelpers9.provideValue(ThemeUtils.LocalShimmer.provides(uploadTaskFactory.shimmer), ComposableLambdas.rememberMemoized(2146320427,
                                new PodcastPageLambda(uploadTaskFactory, kindParcelable, commandHandler, selectionState, 10), composer),
                                composer, 56);
                    }
                    return Unit.INSTANCE;
                }
            // Kind 10 renders the save screen. There is no skip check; it remembers a
            // ScreenActionHandler2 keyed on the view model, the child-result callback and the
            // command handler.
            case 10:
                {
                    SaveRequest saveRequest = (SaveRequest) obj;
                    EventCallback onChildResult = (EventCallback) obj2;
                    Composer composer = (Composer) obj3;
                    int intValue = ((Number) obj4).intValue();
                    // Read before the group opens, because its instance is part of the remember
                    // key below.
                    CommandHandler commandHandler = (CommandHandler) composer.consume(AndroidCompositionLocals_androidKt.b);
                    composer.startReplaceableGroup(-1746271574);
                    ComposeViewModel composeViewModel = (ComposeViewModel) this.target;
                    boolean changed = composer.changedInstance(composeViewModel);
                    // Decides from the callback bits (bits 4 to 6) whether the composer must be
                    // asked. Traces: 0 XOR 0x30 is 48, above 32, so composer.changed decides. 16
                    // gives 32, not above, and 16 & 0x30 is not 32, so it counts as unchanged. 32
                    // gives 16 but matches the second test, so it counts as changed. 48 gives 0
                    // and counts as unchanged. Any value with bit 6 set exceeds 32 and asks the
                    // composer.
                    boolean invalid = ((intValue & 0x70 ^ 0x30) > 32 && composer.changed(onChildResult) || (intValue & 0x30) == 32)
                            | changed | composer.changedInstance(commandHandler);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposerSentinels.EMPTY) {
                        remembered = new ScreenActionHandler2(composeViewModel, onChildResult, commandHandler, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    EventCallback onScreenAction = (EventCallback) remembered;
                    composer.endReplaceGroup();
                    UiHelpers9.saveScreen(saveRequest, onScreenAction, null, composer, 0);
                    return Unit.INSTANCE;
                }
            // Kind 11 renders a location header from the LocationState target's title. It has no
            // skip check and passes 0 as change flags.
            case 11:
                {
                    LocationRow row = (LocationRow) obj;
                    ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    ((Number) obj4).intValue();
                    UiHelpers3.locationHeader(((LocationState) this.target).title, null, composer, 0);
                    return Unit.INSTANCE;
                }
            // Kind 12 renders episode details. It uses the bit-3 rule to compare the model, stores
            // the action callback on the target, and provides the target's shimmer to memoized
            // content. That content also gets the selection state, its current extractor factory,
            // the context and the callback.
            case 12:
                {
                    EpisodeDetailsModel episodeDetailsModel = (EpisodeDetailsModel) obj;
                    EventCallback onAction = (EventCallback) obj2;
                    Composer composer = (Composer) obj3;
                    int intValue = ((Number) obj4).intValue();
                    int flags;
                    if ((intValue & 6) == 0) {
                        flags = (((intValue & 8) == 0 ? composer.changed(episodeDetailsModel) : composer.changedInstance(episodeDetailsModel)) ? 4 : 2)
                                | intValue;
                    } else {
                        flags = intValue;
                    }
                    if ((((intValue & 0x30) == 0 ? flags | (composer.changedInstance(onAction) ? 32 : 16) : flags) & 0x93) == 146
                            && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        DetailsTarget detailsTarget = (DetailsTarget) this.target;
                        // Overwritten on each non-skipped composition. A skipped one leaves the
                        // previous callback on the target.
                        detailsTarget.callback = onAction;
                        CompositionKey selectionKey = SelectionLocals.LocalSelectionState;
                        SelectionState2 selectionState = (SelectionState2) composer.consume(selectionKey);
                        // The selection local is read a second time here to take its current()
                        // value, which is passed into the content alongside the local itself.
                        ExtractorFactory extractorFactory = ((SelectionState2) composer.consume(selectionKey)).current();
                        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                        ProvidedEntry shimmerEntry = ThemeUtils.LocalShimmer.provides(detailsTarget.shimmer);
                        DetailsTarget contentTarget = (DetailsTarget) this.target;
                        UiHelpers9.provideValue(shimmerEntry, ComposableLambdas.rememberMemoized(-1013717553,
                                new EpisodeContentLambda(contentTarget, episodeDetailsModel, selectionState, context, extractorFactory,
                                        onAction, 10), composer), composer, 56);
                    }
                    return Unit.INSTANCE;
                }
            // Kind 13 renders the moderation screen. It remembers an effect handler keyed on the
            // presenter and context, hands it to observeEffect, and renders the page through
            // adaptiveSwitch.
            case 13:
                {
                    ScreenState state = (ScreenState) obj;
                    EventCallback callback = (EventCallback) obj2;
                    Composer composer = (Composer) obj3;
                    int intValue = ((Number) obj4).intValue();
                    int flags;
                    if ((intValue & 6) == 0) {
                        flags = (((intValue & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | intValue;
                    } else {
                        flags = intValue;
                    }
                    // Written as one expression here, but it follows the same rule as the other
                    // branches: skip only when bits 1, 4 and 7 are set and bit 0 is clear.
                    int skipBits = ((intValue & 0x30) == 0 ? flags | (composer.changedInstance(callback) ? 32 : 16) : flags) & 0x93;
                    Unit unit = Unit.INSTANCE;
                    if (skipBits == 146 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                        composer.startReplaceableGroup(-1633490746);
                        ModerationPresenter moderationPresenter = (ModerationPresenter) this.target;
                        boolean invalid = composer.changedInstance(moderationPresenter) | composer.changedInstance(context);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == ComposerSentinels.EMPTY) {
                            remembered = new DispatchLambda3(9, moderationPresenter, context);
                            composer.updateRememberedValue(remembered);
                        }
                        EventCallback onEffect = (EventCallback) remembered;
                        composer.endReplaceGroup();
                        EffectUtils.observeEffect(unit, onEffect, composer);
                        // The page content captures the presenter, callback and state and is
                        // memoized under a fixed key.
                        AdaptiveUi.adaptiveSwitch(false, ComposableLambdas.rememberMemoized(2087729196,
                                new PageLambda((Object) moderationPresenter, (Object) callback, (Object) state, 7), composer),
                                composer, 48, 1);
                    }
                    return unit;
                }
            // Kind 14 renders options for a non-hosted video episode. Like kind 12, it stores the
            // callback on the dependencies target, then provides their shimmer to memoized content
            // with the command handler and the current extractor factory.
            case 14:
                {
                    EpisodeRecord episodeRecord = (EpisodeRecord) obj;
                    EventCallback callback = (EventCallback) obj2;
                    Composer composer = (Composer) obj3;
                    int intValue = ((Number) obj4).intValue();
                    int flags;
                    if ((intValue & 6) == 0) {
                        flags = (composer.changed(episodeRecord) ? 4 : 2) | intValue;
                    } else {
                        flags = intValue;
                    }
                    if ((((intValue & 0x30) == 0 ? flags | (composer.changedInstance(callback) ? 32 : 16) : flags) & 0x93) == 146
                            && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        CommandHandler commandHandler = (CommandHandler) composer.consume(AndroidCompositionLocals_androidKt.b);
                        ExtractorFactory extractorFactory = ((SelectionState2) composer.consume(SelectionLocals.LocalSelectionState)).current();
                        NonHostedVideoEpisodeOptionsDeps deps = (NonHostedVideoEpisodeOptionsDeps) this.target;
                        deps.callback = callback;
                        ProvidedEntry shimmerEntry = ThemeUtils.LocalShimmer.provides(deps.shimmer);
                        NonHostedVideoEpisodeOptionsDeps contentDeps = (NonHostedVideoEpisodeOptionsDeps) this.target;
                        UiHelpers9.provideValue(shimmerEntry, ComposableLambdas.rememberMemoized(1285815887,
                                new ScreenContentLambda2(episodeRecord, contentDeps, commandHandler, extractorFactory, callback, 19),
                                composer), composer, 56);
                    }
                    return Unit.INSTANCE;
                }
            // Kind 15 renders verification help text. obj2 is a string resource id, and the target
            // itself is the link callback, which is wrapped in an EventMapper2 and paired with a
            // fixed help link.
            case 15:
                {
                    VerificationState verificationState = (VerificationState) obj;
                    int textRes = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    ((Number) obj4).intValue();
                    composer.startReplaceableGroup(5004770);
                    EventCallback onLinkClick = (EventCallback) this.target;
                    // Compares the callback with changed (equals) rather than changedInstance, so
                    // an equal but distinct callback keeps the existing mapper.
                    boolean changed = composer.changed(onLinkClick);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerSentinels.EMPTY) {
                        remembered = new EventMapper2(onLinkClick, 8);
                        composer.updateRememberedValue(remembered);
                    }
                    // One link entry is built. Its second element is the remembered mapper, not
                    // the raw callback, so the text is given the same handler instance until the
                    // callback changes.
                    Pair[] links = new Pair[1];
                    EventCallback linkHandler = (EventCallback) remembered;
                    composer.endReplaceGroup();
                    links[0] = new Pair("https://help.example/creators/article/not-receiving-verification-email/",
                            linkHandler);
                    LinkedText text = UiHelpers.stringResourceWithLinks(textRes, links, composer);
                    TextStyleSpec style = AppTheme.typography(composer).body;
                    ComponentColors colors = AppTheme.colors(composer).text;
                    IndexKey3 alignment = new IndexKey3(5);
                    ButtonComponent.render(text, null, style, colors.primary, alignment, null, 0, false, null, 0, null, null,
                            composer, 0, 0, 4066);
                    return Unit.INSTANCE;
                }
            // Kind 16 does no composition: the four arguments are the left, top, right and bottom
            // edges, written into the ViewStructure target. Scroll is set to zero, and width and
            // height come from the edges. For example, edges 10, 20, 110, 70 give width 100 and
            // height 50.
            case 16:
                {
                    int left = ((Number) obj).intValue();
                    int top = ((Number) obj2).intValue();
                    int right = ((Number) obj3).intValue();
                    int bottom = ((Number) obj4).intValue();
                    ((ViewStructure) this.target).setDimens(left, top, 0, 0, right - left, bottom - top);
                    return Unit.INSTANCE;
                }
            // Kind 17 renders a media picker button. It maps the response's URI type to a detail
            // state and remembers two handlers built from the ReadOnlyFeature target.
            case 17:
                {
                    ServiceResponse response = (ServiceResponse) obj;
                    EventCallback callback = (EventCallback) obj2;
                    Composer composer = (Composer) obj3;
                    int intValue = ((Number) obj4).intValue();
                    int flags;
                    if ((intValue & 6) == 0) {
                        flags = (composer.changed(response) ? 4 : 2) | intValue;
                    } else {
                        flags = intValue;
                    }
                    if ((intValue & 0x30) == 0) {
                        flags |= composer.changedInstance(callback) ? 32 : 16;
                    }
                    if ((flags & 0x93) == 146 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        CommandHandler commandHandler = (CommandHandler) composer.consume(AndroidCompositionLocals_androidKt.b);
                        ServiceUri serviceUri = response.uri;
                        UriDetail detail;
                        // ProxyUri carries its value into ProxyUriValue. HttpUri and LoadingState5
                        // both give UnresolvedState, ServiceError gives LoadedState, and
                        // UnknownUri gives NoUriState. Any other type, or a null uri, reaches the
                        // throw of NoWhenBranchMatchedException.
                        if (serviceUri instanceof ProxyUri) {
                            String value = ((ProxyUri) serviceUri).value;
                            detail = new ProxyUriValue(value);
                        } else if (!(serviceUri instanceof HttpUri) && !(serviceUri instanceof LoadingState5)) {
                            if (serviceUri instanceof ServiceError) {
                                detail = LoadedState.INSTANCE;
                            } else {
                                if (!(serviceUri instanceof UnknownUri)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                detail = NoUriState.INSTANCE;
                            }
                        } else {
                            detail = UnresolvedState.INSTANCE;
                        }
                        composer.startReplaceableGroup(-1633490746);
                        ReadOnlyFeature readOnlyFeature = (ReadOnlyFeature) this.target;
                        // Keyed on the callback bits (32 means changed) and on the feature
                        // instance, since the lambda captures both.
                        boolean invalid = (flags & 0x70) == 32 | composer.changedInstance(readOnlyFeature);
                        Object remembered = composer.rememberedValue();
                        SentinelValue empty = ComposerSentinels.EMPTY;
                        if (invalid || remembered == empty) {
                            remembered = new EventActionLambda(2, readOnlyFeature, callback);
                            composer.updateRememberedValue(remembered);
                        }
                        EventCallback onAction = (EventCallback) remembered;
                        composer.endReplaceGroup();
                        composer.startReplaceableGroup(-1633490746);
                        // The click handler captures the feature and command handler, so those two
                        // instances alone decide whether it is rebuilt.
                        boolean invalid2 = composer.changedInstance(readOnlyFeature) | composer.changedInstance(commandHandler);
                        Object remembered2 = composer.rememberedValue();
                        if (invalid2 || remembered2 == empty) {
                            remembered2 = new ActionRunner6(20, readOnlyFeature, commandHandler);
                            composer.updateRememberedValue(remembered2);
                        }
                        Function0 onClick = (Function0) remembered2;
                        composer.endReplaceGroup();
                        MediaPickerButton.show(detail, null, onAction, onClick, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            // Kind 18 renders a toggle row for the setting held by the target. As in kind 21, it
            // forwards only the callback bits to the row.
            case 18:
                {
                    ToggleSetting toggleSetting = (ToggleSetting) obj;
                    EventCallback callback = (EventCallback) obj2;
                    Composer composer = (Composer) obj3;
                    int intValue = ((Number) obj4).intValue();
                    int flags;
                    if ((intValue & 6) == 0) {
                        flags = (composer.changed(toggleSetting) ? 4 : 2) | intValue;
                    } else {
                        flags = intValue;
                    }
                    if ((intValue & 0x30) == 0) {
                        flags |= composer.changedInstance(callback) ? 32 : 16;
                    }
                    if ((flags & 0x93) == 146 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        CommandHandler commandHandler = (CommandHandler) composer.consume(AndroidCompositionLocals_androidKt.b);
                        PodcastUiHelpers.toggleRow(toggleSetting, callback, ((ToggleSettingHolder) this.target).setting,
                                commandHandler, null, composer, flags & 0x70);
                    }
                    return Unit.INSTANCE;
                }
            // Kind 19 emits a full-size box layout node and composes the wrapped lambda inside it.
            // Between starting and ending the node, it sets the measure policy, composition
            // locals, key hash and modifier, then calls the child. endNode must come after the
            // child call so the child's output becomes the node's content.
            case 19:
                {
                    ScopeReceiver scope = (ScopeReceiver) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changedFlags = ((Number) obj4).intValue();
                    Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(ModifierRoot.INSTANCE, 1.0F);
                    // Box measure policy with children aligned at top start.
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    long keyHash = composer.getCompoundKeyHash();
                    // Folds the 64-bit key hash into an int by XOR-ing its high and low halves.
                    // For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // Materializes the modifier against this composer before it is set on the
                    // node.
                    Modifier materialized = ModifierUtils.materialize(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Emit the layout node, creating it on first composition and reusing it afterwards.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.updaterSet(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // Writes the key hash when inserting or when the stored value differs from the
                    // new hash. Otherwise the setter is not called.
                    if (composer.getInserting() || !ObjectChecks.sameValue(composer.rememberedValue(), hash)) {
                        ComposeBridge.applyKeyHash(hash, composer, hash, keyHashSetter);
                    }
                    ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    Integer boxedIndex = index;
                    // Moves the caller's bits 4 to 6, which describe the index argument, down to
                    // bits 1 to 3, the child lambda's first-argument slot. For example, 0x20
                    // becomes 0x4.
                    Integer boxedFlags = changedFlags >> 3 & 0xe;
                    ((ComposableLambdaImpl) this.target).invoke(boxedIndex, composer, boxedFlags);
                    composer.endNode();
                    return Unit.INSTANCE;
                }
            // Kinds 20 to 22 pass the raw arguments to the private helpers, which do their own
            // casting.
            case 20:
                return renderBody(obj, obj2, obj3, obj4);
            case 21:
                return renderSection(obj, obj2, obj3, obj4);
            case 22:
                return renderWithProviders(obj, obj2, obj3, obj4);
            // Default for any other kind: the show screen. There is no skip check. It remembers an
            // EventHandler2 keyed on the component, the command handler and the settings callback,
            // then shows the component with its event sink.
            default:
                {
                    ShowEvent showEvent = (ShowEvent) obj;
                    EventCallback onSettingsAction = (EventCallback) obj2;
                    Composer composer = (Composer) obj3;
                    int intValue = ((Number) obj4).intValue();
                    CommandHandler commandHandler = (CommandHandler) composer.consume(AndroidCompositionLocals_androidKt.b);
                    WrappedShowComponent wrappedShowComponent = (WrappedShowComponent) this.target;
                    EventSink eventSink = wrappedShowComponent.eventSink;
                    composer.startReplaceableGroup(-1746271574);
                    boolean changed = composer.changedInstance(wrappedShowComponent) | composer.changedInstance(commandHandler);
                    // Uses the same callback-bit test as kind 10. Bits 4 to 6 equal to 0, or any
                    // value with bit 6 set, make composer.changed decide; 32 counts as changed; 16
                    // or 48 count as unchanged.
                    boolean invalid = ((intValue & 0x70 ^ 0x30) > 32 && composer.changed(onSettingsAction) || (intValue & 0x30) == 32)
                            | changed;
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposerSentinels.EMPTY) {
                        remembered = new EventHandler2(wrappedShowComponent, commandHandler, onSettingsAction);
                        composer.updateRememberedValue(remembered);
                    }
                    EventCallback onEvent = (EventCallback) remembered;
                    composer.endReplaceGroup();
                    ShowComponent.show(showEvent, eventSink, onEvent, null, composer, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
