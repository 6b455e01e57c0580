/*
 * Bundles many two-argument callbacks into one Function2 whose invoke picks a branch by caseIndex
 * and casts its two captured objects to whatever that branch needs. Most branches are Mobius
 * update steps: they read an event item or the current model, build a copied model through
 * copy$default, and return it in a Next together with a set of effects, or Next.noChange when
 * nothing should happen. The other branches are Compose content bodies that receive a Composer and
 * changed flags, skip when allowed, remember callbacks across recompositions and delegate to
 * rendering functions. The caller's choice of caseIndex fixes which types captured and holder must
 * hold, and a mismatch fails with ClassCastException inside invoke.
 */
package app.core;

import kotlin.Pair;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.spotify.mobius.Effects;
import com.spotify.mobius.Next;

import fm.anchor.android.R;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

/**
 * Each constructor passes arity 2 to Lambda; indices 0 to 28 have their own branch and any other
 * value takes the default comment-row branch.
 */
public final class EffectHandlerLambda extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke; it is fixed at construction, so one instance always runs the
     * same branch.
     */
    public final int caseIndex;
    /**
     * First captured value, cast in invoke to the type its branch expects, for example ConfigKey3
     * in case 0, CommentItemState in case 3 or ContentScreenState in most cases from 21 on.
     */
    public final Object captured;
    /**
     * Second captured value, likewise cast per branch, for example the ItemConfig model in cases 0
     * to 2 or the UiCallback handed to the comment rows.
     */
    public final Object holder;

    public EffectHandlerLambda(int marker, int caseIndex, Object captured, Object holder) {
        super(2);
        this.caseIndex = caseIndex;
        this.captured = captured;
        this.holder = holder;
    }

    /**
     * Its arguments come holder first and captured second, the reverse of the other two
     * constructors, so callers must keep that order straight.
     */
    public EffectHandlerLambda(ItemConfig holder, ItemCallback captured, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.holder = holder;
        this.captured = captured;
    }

    public EffectHandlerLambda(int caseIndex, Object captured, Object holder) {
        super(2);
        this.caseIndex = caseIndex;
        this.captured = captured;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                // The event item contributes only its playable flag; when the captured config asks
                // for feedback a single ButtonState(3) effect is attached, otherwise the shared
                // empty effect set is passed.
                PlaylistState playlistState = (PlaylistState) obj;
                boolean playable = ((EpisodeItem2) obj2).isPlayable();
                ConfigKey3 config = (ConfigKey3) this.captured;
                boolean showFeedback = config.showFeedback;
                Set set = showFeedback ? Effects.effects(new ButtonState[]{new ButtonState(3)}) : EmptyEffectSet.INSTANCE;
                ReactionKind reactionKind = config.kind;
                boolean enabled = config.enabled;
                return EpisodeUiKt.updateItemState((ItemConfig) this.holder, playlistState, config.target, reactionKind, enabled, playable, showFeedback, set);
            }
            case 1: {
                // Three outcomes: when the item title equals the model's key the model is copied
                // through copy$default with every passed argument null or false; otherwise an
                // explicit item goes to setReplyTarget with the captured tag and scope; otherwise
                // an EpisodeChange from the captured index, tag and scope plus the item's title,
                // subtitle and playable flag is stored in the copy.
                EpisodeItem2 episodeItem22 = (EpisodeItem2) obj2;
                return Intrinsics.areEqual(episodeItem22.getTitle(), ((ItemConfig) this.holder).key) ? Next.next(ItemConfig.copy$default((ItemConfig) this.holder, null, false, false, null, null, false, null, false, false, 2095103)) : episodeItem22.isExplicit() ? EpisodeUiKt.setReplyTarget((ItemConfig) this.holder, ((ScopedKey5) this.captured).tag, ((ScopedKey5) this.captured).scope, null, episodeItem22.isPlayable()) : Next.next(ItemConfig.copy$default((ItemConfig) this.holder, null, false, false, null, new EpisodeChange(((ScopedKey5) this.captured).index, ((ScopedKey5) this.captured).tag, episodeItem22.getTitle(), episodeItem22.getSubtitle(), ((ScopedKey5) this.captured).scope, episodeItem22.isPlayable()), false, null, false, false, 2095103));
            }
            case 2: {
                EpisodeItem2 episodeItem = (EpisodeItem2) obj2;
                // buildItemsWithSelection yields a pair of the new placeholder marker and the
                // effects it needs; the marker goes into a copy of the model and the effects are
                // later joined with the reply effect.
                Pair buildItemsWithSelection = EpisodeUiKt.buildItemsWithSelection((ItemConfig) this.holder, ((SelectionTarget) this.captured).selectionId);
                PlaceholderMarker4 placeholderMarker4 = (PlaceholderMarker4) buildItemsWithSelection.getFirst();
                Set effects = (Set) buildItemsWithSelection.getSecond();
                ItemConfig copy$default = ItemConfig.copy$default((ItemConfig) this.holder, placeholderMarker4, false, false, null, null, false, null, false, false, 2097119);
                String uri = episodeItem.getUri();
                Map extras = episodeItem.getExtras();
                // Extras are passed on keyed by the enum constant's name.
                LinkedHashMap extrasByName = new LinkedHashMap<>(CollectionSizing.mapCapacity(extras.size()));
                // Every key is cast to ReactionKind, so the names are distinct and no entry
                // overwrites another, while the LinkedHashMap keeps the source map's iteration
                // order.
                for (Map.Entry entry : (Set<Map.Entry>) extras.entrySet()) {
                    extrasByName.put(((ReactionKind) entry.getKey()).name(), entry.getValue());
                }
                // The reply effect carries the item's uri and the renamed extras; SetOps.plus
                // merges it with the selection effects so the loop returns both in one Next.
                EffectWrapper[] wrappers = new EffectWrapper[1];
                wrappers[0] = new EffectWrapper(new ReplyEffect(uri, extrasByName));
                return Next.next(copy$default, SetOps.plus(effects, Effects.effects(wrappers)));
            }
            case 3: {
                Composer composer = (Composer) obj;
                // obj is the Composer and obj2 the changed flags; when their low two bits equal 2
                // and the composer reports skipping, the group is skipped with skipToGroupEnd,
                // otherwise the row is emitted.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Replies and top-level comments sit in separate replace groups with distinct
                    // keys, so flipping isReply replaces the emitted content instead of reusing
                    // the other row's slots.
                    if (((CommentItemState) this.captured).isReply) {
                        composer.startReplaceGroup(1699994830);
                        FlowUtils.ComposeRowReply(0, ((CommentItemState) this.captured).comment, composer, (UiCallback) this.holder, null);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1699997837);
                        AppHelpers2.CommentRowContainer(((CommentItemState) this.captured).comment, (UiCallback) this.holder, null, composer, 0, 4);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ActionEvent actionEvent = (ActionEvent) obj2;
                FormParams formParams = (FormParams) this.holder;
                // The settings parcel takes its position from the form params and name,
                // description and enabled from the event, with its last flag fixed to false, and
                // is placed into a copy of the captured page.
                SettingsParcel settingsParcel = new SettingsParcel(formParams.position, actionEvent.name, actionEvent.description, actionEvent.enabled, false);
                return Next.next(PageState.copy$default((PageState) this.captured, null, null, null, false, null, null, settingsParcel, false, null, false, false, 33552383));
            }
            case 5: {
                ActionEvent actionEvent2 = (ActionEvent) obj2;
                StepInfo stepInfo = (StepInfo) this.holder;
                // resolveStep may return a null model; the captured PageState is then used as the
                // base, and the step's effects are passed on unchanged.
                ResultState resultState = Dispatch.resolveStep((PageState) this.captured, stepInfo.step);
                PageState pageState = resultState.model;
                if (pageState == null) {
                    pageState = (PageState) this.captured;
                }
                // The busy flag of the SelectionState is true when the captured page is loading or
                // refreshing, e.g. loading false and refreshing true gives true; count and index
                // come from the step info.
                return Next.next(PageState.copy$default(pageState, null, null, null, false, null, null, new SelectionState(actionEvent2.name, actionEvent2.item, ((PageState) this.captured).loading || ((PageState) this.captured).refreshing, stepInfo.count, stepInfo.index), false, null, false, false, 33552383), resultState.effects);
            }
            case 6: {
                ContentLibraryState contentLibraryState = (ContentLibraryState) obj;
                ToggleParams toggleParams = (ToggleParams) this.captured;
                // The FilterConfig is always emitted as an effect, while the sort option carries
                // the toggle's kind only when the toggle is enabled, so a disabled toggle gives a
                // SortOption with a null kind.
                FilterConfig filterConfig = new FilterConfig(toggleParams.name, toggleParams.kind, toggleParams.enabled, false);
                ReactionKind sortKind = !toggleParams.enabled ? null : toggleParams.kind;
                SortOption sortOption = new SortOption(0, toggleParams.name, sortKind);
                ContentLibraryState withSortOption = ContentLibraryState.copy$default(contentLibraryState, contentLibraryState.repository.withSortOption(sortOption), null, 2);
                boolean showExtra = toggleParams.showExtra;
                // The flag argument is the inverse of showExtra: showExtra true gives false plus
                // an extra IntKey2(3) effect, and showExtra false gives true with the FilterConfig
                // alone.
                PageState copy$default = PageState.copy$default((PageState) this.holder, null, null, withSortOption, true, null, null, null, !showExtra, null, false, false, 33283535);
                EffectList effectList = new EffectList();
                effectList.add(filterConfig);
                if (showExtra) {
                    effectList.add(new IntKey2(3));
                }
                return Next.next(copy$default, EffectUtils.keepIfNotEmpty(effectList));
            }
            case 7: {
                ActionEvent actionEvent4 = (ActionEvent) obj2;
                // Same fallback as case 5: when resolveStep gives no model, the captured page is
                // the base for the copy.
                ResultState resultState2 = Dispatch.resolveStep((PageState) this.captured, ((PlaybackParams) this.holder).key);
                PageState pageState3 = resultState2.model;
                if (pageState3 == null) {
                    pageState3 = (PageState) this.captured;
                }
                // The LayoutChange joins the event's name with the item's uri and kind and the
                // playback params' start, end and range.
                return Next.next(PageState.copy$default(pageState3, null, null, null, false, null, null, null, false, new LayoutChange(actionEvent4.name, actionEvent4.item.getUri(), ((PlaybackParams) this.holder).start, ((PlaybackParams) this.holder).end, actionEvent4.item.getKind(), ((PlaybackParams) this.holder).range), false, false, 33292287), resultState2.effects);
            }
            case 8: {
                ActionEvent actionEvent5 = (ActionEvent) obj2;
                ResultState resultState3 = Dispatch.resolveStep((PageState) this.captured, ((RangeKey3) this.holder).label);
                // resolveStep runs before the check, but for a null or blank event name its result
                // is dropped and neither model nor effects change.
                if (StringChecks.isNullOrBlank(actionEvent5.name)) {
                    return Next.noChange();
                }
                PageState pageState4 = resultState3.model;
                if (pageState4 == null) {
                    pageState4 = (PageState) this.captured;
                }
                // An ItemRef built from the event name and item uri is appended to the step's
                // effects.
                return Next.next(pageState4, SetOps.plus(resultState3.effects, Effects.effects(new ItemRef(actionEvent5.name, actionEvent5.item.getUri()))));
            }
            case 9: {
                ActionEvent actionEvent6 = (ActionEvent) obj2;
                // Items that are not MediaItem still yield a new model, copied with the same mask
                // but no ContentChange argument; media items fill a ContentChange from the track
                // params and the item's media id and title.
                if (!(actionEvent6.item instanceof MediaItem)) {
                    return Next.next(PageState.copy$default((PageState) this.captured, null, null, null, false, null, null, null, false, null, false, false, 33553919));
                }
                TrackParams trackParams = (TrackParams) this.holder;
                MediaItem mediaItem = (MediaItem) actionEvent6.item;
                ContentChange contentChange = new ContentChange(trackParams.trackId, actionEvent6.name, mediaItem.mediaId, mediaItem.title, trackParams.source, trackParams.index, trackParams.count);
                return Next.next(PageState.copy$default((PageState) this.captured, null, null, null, false, contentChange, null, null, false, null, false, false, 33553919));
            }
            case 10: {
                ActionEvent actionEvent7 = (ActionEvent) obj2;
                // A null model from resolveStep keeps the captured page, and a KeyedParams effect
                // with the holder's name and the item's extras joins the step's effects.
                ResultState resultState4 = Dispatch.resolveStep((PageState) this.captured, ((NameParams) this.holder).name);
                PageState pageState5 = resultState4.model;
                return Next.next(pageState5 == null ? (PageState) this.captured : pageState5, SetOps.plus(resultState4.effects, Effects.effects(new KeyedParams(((NameParams) this.holder).name, actionEvent7.item.getExtras()))));
            }
            case 11: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Mirrors a state holder into Compose state: the first composition remembers a
                    // MutableState seeded from the holder, and an observer callback is rebuilt
                    // whenever the holder or the local Lifecycle changes.
                    StateFlowHolder2 stateFlowHolder2 = ((FlowBinding) this.captured).stateHolder;
                    Object initialValue = stateFlowHolder2.currentValue();
                    Lifecycle lifecycle = (Lifecycle) composer2.consume(LocalLifecycleKey.KEY);
                    Object rememberedValue = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (rememberedValue == empty) {
                        // The seed is read from currentValue in both arms, the DEFERRED status
                        // choosing the value read earlier; structural equality stops recomposition
                        // when a new value equals the old one.
                        rememberedValue = SnapshotStateKt.mutableStateOf(stateFlowHolder2.status != StateFlowHolder2.DEFERRED ? stateFlowHolder2.currentValue() : initialValue, SnapshotStateKt.structuralEqualityPolicy());
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    MutableState state = (MutableState) rememberedValue;
                    // The non-short-circuit | makes both changed calls run, since each one records
                    // its argument in the composer; with || the lifecycle would go unchecked
                    // whenever the holder changed.
                    boolean changed = composer2.changed(stateFlowHolder2) | composer2.changed(lifecycle);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed || rememberedValue2 == empty) {
                        // The adapter holds the holder, lifecycle and MutableState and is passed
                        // to SideEffects.observe, which receives the same holder and lifecycle.
                        TextFunctionAdapter textFunctionAdapter = new TextFunctionAdapter(6);
                        rememberedValue2 = textFunctionAdapter;
                        textFunctionAdapter.primary = stateFlowHolder2;
                        textFunctionAdapter.tertiary = lifecycle;
                        textFunctionAdapter.secondary = state;
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    SideEffects.observe(stateFlowHolder2, lifecycle, (UiCallback) rememberedValue2, composer2);
                    Object value = state.getValue();
                    // The content lambda is invoked only while the state holds a non-null value;
                    // until then the group emits nothing.
                    if (value != null) {
                        ((ComposableLambda) this.holder).invoke(value, ((FlowBinding) this.captured).argument, composer2, 0);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    MutableState enabledState = (MutableState) this.holder;
                    // LoadingUi shows no banner, ContentUi shows one with a remembered dismiss
                    // callback, and any other UiState type throws NoWhenBranchMatchedException.
                    UiState uiState = (UiState) enabledState.getValue();
                    composer3.startReplaceGroup(-354765744);
                    ErrorScreenState errorScreenState = (ErrorScreenState) this.captured;
                    if (!(uiState instanceof LoadingUi)) {
                        if (!(uiState instanceof ContentUi)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        String str = errorScreenState.bannerText;
                        ContentUi contentUi = (ContentUi) uiState;
                        ImpressionSource impressionSource = contentUi.impressionSource;
                        composer3.startReplaceGroup(5004770);
                        boolean changed2 = composer3.changed(enabledState);
                        Object rememberedValue3 = composer3.rememberedValue();
                        // The dismiss lambda is recreated only when changed reports a different
                        // enabledState or nothing is remembered yet.
                        if (changed2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                            rememberedValue3 = new LambdaCapture(enabledState, 6);
                            composer3.updateRememberedValue(rememberedValue3);
                        }
                        Function0 onDismiss = (Function0) rememberedValue3;
                        composer3.endReplaceGroup();
                        SnapshotIdHolder.showBanner(str, contentUi.text, impressionSource, onDismiss, null, composer3, 0);
                    }
                    composer3.endReplaceGroup();
                    Collection collection = errorScreenState.items;
                    // A null and an empty items collection both count as empty, e.g. an empty list
                    // gives EmptyStateFlag(true) and a one-item list gives false.
                    EmptyStateFlag emptyStateFlag = new EmptyStateFlag(collection == null || collection.isEmpty());
                    // The memoized content captures errorScreenState and enabledState, and
                    // runEffect receives it together with the empty flag.
                    SideEffects.runEffect(ComposableLambdas.rememberMemoized(2046494250, new ComposableLambda8(14, errorScreenState, enabledState), composer3), emptyStateFlag, null, null, composer3, 3078, 4);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // Draws the calendar for the captured state's selected date and initial page,
                    // with the holder as date formatter and the default calendar padding.
                    CalendarRenderer.INSTANCE.render(((CalendarState) this.captured).getSelectedDateMillis(), ((CalendarState) this.captured).getInitialPage(), (androidx.compose.material3.DatePickerFormatter) this.holder, androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, CalendarSpacing.DEFAULT), composer4, 27648);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    // The action label is read from resources on each composition and paired with
                    // the captured callback; the holder fills the sheet slot and an empty
                    // placeholder lambda fills the last content slot.
                    DialogState dialogState = new DialogState(ComposeUtils.getStringResource(R.string.episode_description_action_label, composer5), (Function0) this.captured);
                    EnableTuproIAPLogging enableTuproIAPLogging = new EnableTuproIAPLogging(18);
                    LayoutMetrics bodyTextStyle = ComposeHelpersKt.bodyTextStyle(composer5);
                    ComposableLambda composableLambda2 = PlaceholderLambdas.Empty;
                    UiHelpers.BottomSheetLayout(dialogState, enableTuproIAPLogging, null, (SheetSlot) this.holder, bodyTextStyle, null, null, null, null, composableLambda2, composer5, 0, 6, 972);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    composer6.startReplaceGroup(-1633490746);
                    UiCallback callback = (UiCallback) this.captured;
                    // changedInstance compares by identity, so a new callback or retry action
                    // instance rebuilds the RetryHandler; both checks run because | does not
                    // short-circuit.
                    boolean callbackChanged = composer6.changedInstance(callback);
                    RetryAction retryAction = (RetryAction) this.holder;
                    boolean changed = callbackChanged | composer6.changedInstance(retryAction);
                    Object rememberedValue = composer6.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new RetryHandler(callback, retryAction, 1);
                        composer6.updateRememberedValue(rememberedValue);
                    }
                    Function0 action2 = (Function0) rememberedValue;
                    composer6.endReplaceGroup();
                    Strings.RenderContent(action2, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16:
                // Delegates at once without the skip check; the flags handed on come from
                // updateChangedFlags(1), not from obj2.
                ComposeHelpers3.ChartLegend((LegendItems) this.captured, (Modifier) this.holder, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17: {
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    // Wraps the holder's content in a button frame styled by the captured layout
                    // metrics.
                    ComposableUtils.buttonFrame((LayoutMetrics) this.captured, (Function2) this.holder, composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18:
                // Like case 16, draws the captured label data with the holder as modifier and
                // fixed changed flags.
                FlowUtils.ComposeLabelSection((LabelData) this.captured, (Modifier) this.holder, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            // Calls the captured caller with the holder lambda as its argument, again without a
            // skip check.
            case 19:
                ((ComposableCaller) this.captured).invoke((ComposableLambda) this.holder, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 20: {
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    LoadState3 loadState3 = ((LoadStateHolder) this.captured).loadState;
                    composer8.startReplaceGroup(5004770);
                    EpisodeAnalyticsTabsPresenter presenter = (EpisodeAnalyticsTabsPresenter) this.holder;
                    // The action callback is remembered per presenter and rebuilt only when
                    // changed reports a different presenter or the slot is empty.
                    boolean changed3 = composer8.changed(presenter);
                    Object rememberedValue5 = composer8.rememberedValue();
                    if (changed3 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new SwitchLambda3(20, presenter);
                        composer8.updateRememberedValue(rememberedValue5);
                    }
                    UiCallback onAction = (UiCallback) rememberedValue5;
                    composer8.endReplaceGroup();
                    // Shows the empty-state view under a fixed key with the captured load state
                    // and the remembered action.
                    AtomicReferenceHelper.EmptyStateView("episode_not_ready", true, null, loadState3, onAction, composer8, 48, 4);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                EpisodeItem2 episodeItem23 = (EpisodeItem2) obj2;
                // loadWithQuery returns the new filter state and its effects; the copy holds that
                // state and a FilterChange from the item's uri and kind plus the request's index
                // and range, and the effects pass through.
                Pair loadWithQuery = FeedState.loadWithQuery((ContentScreenState) this.captured, ((FilterRequest) this.holder).query);
                FilterState filterState = (FilterState) loadWithQuery.getFirst();
                Set set2 = (Set) loadWithQuery.getSecond();
                return Next.next(ContentScreenState.copy$default((ContentScreenState) this.captured, null, null, filterState, false, null, null, false, false, null, new FilterChange(episodeItem23.getUri(), ((FilterRequest) this.holder).index, episodeItem23.getKind(), ((FilterRequest) this.holder).range), false, 3932031), set2);
            }
            case 22: {
                SearchState searchState2 = (SearchState) obj;
                EpisodeItem2 episodeItem24 = (EpisodeItem2) obj2;
                Pair loadWithQuery2 = FeedState.loadWithQuery((ContentScreenState) this.captured, ((IndexedKey3) this.holder).name);
                FilterState filterState2 = (FilterState) loadWithQuery2.getFirst();
                Set set3 = (Set) loadWithQuery2.getSecond();
                // When the loaded filter state is not a SearchState, the incoming SearchState obj
                // is used instead; its copy gets an IndexedKey2 pairing the item with the request
                // index.
                SearchState searchState3 = filterState2 instanceof SearchState ? (SearchState) filterState2 : null;
                if (searchState3 == null) {
                    searchState3 = searchState2;
                }
                return Next.next(ContentScreenState.copy$default((ContentScreenState) this.captured, null, null, SearchState.copy$default(searchState3, null, new IndexedKey2(episodeItem24, ((IndexedKey3) this.holder).index), null, null, null, 0, 61), false, null, null, false, false, null, null, false, 4194175), set3);
            }
            case 23: {
                SearchState searchState4 = (SearchState) obj;
                TextOptions textOptions = (TextOptions) obj2;
                // Options already expanded give no change; otherwise they are copied with the
                // captured name and expanded set to true, placed in the search state with an empty
                // effect set, and a NameEffect for that name is emitted.
                return textOptions.expanded ? Next.noChange() : Next.next(ContentScreenState.copy$default((ContentScreenState) this.holder, null, null, SearchState.copy$default(searchState4, null, null, null, TextOptions.copy$default(textOptions, ((NamedItem) this.captured).name, true, 1), EmptyEffectSet.INSTANCE, 0, 39), false, null, null, false, false, null, null, false, 4194175), Effects.effects(new NameEffect(((NamedItem) this.captured).name)));
            }
            case 24: {
                SearchState searchState5 = (SearchState) obj;
                ImageRequestKey imageRequestKey = (ImageRequestKey) this.captured;
                // Mirrors case 6 for the search state: the sort kind is the scale type only when
                // allowDownsample holds, and the IntValueKey(3) effect and the inverted flag both
                // follow allowUpscale.
                CacheKey6 cacheKey6 = new CacheKey6(imageRequestKey.url, imageRequestKey.scaleType, imageRequestKey.allowDownsample, false);
                ReactionKind sortKind = imageRequestKey.allowDownsample ? imageRequestKey.scaleType : null;
                SortOption sortOption = new SortOption(1, imageRequestKey.url, sortKind);
                SearchState updatedSearch = SearchState.copy$default(searchState5, searchState5.sortSource.withSortOption(sortOption), null, null, null, null, 0, 62);
                boolean allowUpscale = imageRequestKey.allowUpscale;
                ContentScreenState copy$default = ContentScreenState.copy$default((ContentScreenState) this.holder, null, null, updatedSearch, true, null, null, false, !allowUpscale, null, null, false, 4185215);
                EffectList effectList = new EffectList();
                effectList.add(cacheKey6);
                if (allowUpscale) {
                    effectList.add(new IntValueKey(3));
                }
                return Next.next(copy$default, EffectUtils.keepIfNotEmpty(effectList));
            }
            case 25: {
                EpisodeItem2 episodeItem26 = (EpisodeItem2) obj2;
                ContentScreenState screenState = (ContentScreenState) this.captured;
                Pair loadWithQuery3 = FeedState.loadWithQuery(screenState, ((TrackSelection) this.holder).id);
                FilterState filterState3 = (FilterState) loadWithQuery3.getFirst();
                Set set4 = (Set) loadWithQuery3.getSecond();
                ContentScreenState copy$default2 = ContentScreenState.copy$default(screenState, null, null, filterState3, false, null, null, false, false, null, null, false, 4194175);
                // The event message names the screen's content id, the item's uri and the preview
                // flag, and is added to the query's effects.
                ValueKey4 valueKey4 = new ValueKey4(screenState.contentId, episodeItem26.getUri(), screenState.isPreview);
                EventMessage[] messages = new EventMessage[1];
                messages[0] = new EventMessage(valueKey4);
                return Next.next(copy$default2, SetOps.plus(set4, Effects.effects(messages)));
            }
            case 26: {
                EpisodeItem2 episodeItem27 = (EpisodeItem2) obj2;
                // Mirrors case 9 for the screen state: non-media items give a copy without a
                // change record, media items a ChangeRecord from their parent id, media id and
                // title and the holder's type and priority.
                if (!(episodeItem27 instanceof MediaItem)) {
                    return Next.next(ContentScreenState.copy$default((ContentScreenState) this.captured, null, null, null, false, null, null, false, false, null, null, false, 4193791));
                }
                MediaItem mediaItem = (MediaItem) episodeItem27;
                return Next.next(ContentScreenState.copy$default((ContentScreenState) this.captured, null, null, null, false, new ChangeRecord(mediaItem.parentId, mediaItem.mediaId, mediaItem.title, ((CacheKey21) this.holder).type, ((CacheKey21) this.holder).priority), null, false, false, null, null, false, 4193791));
            }
            case 27: {
                EpisodeItem2 episodeItem28 = (EpisodeItem2) obj2;
                // One name drives both the query and the KeyedMap effect, which carries the item's
                // extras keyed by enum name.
                String name = ((NameRequest) this.holder).name;
                Pair loadWithQuery4 = FeedState.loadWithQuery((ContentScreenState) this.captured, name);
                FilterState filterState4 = (FilterState) loadWithQuery4.getFirst();
                Set set5 = (Set) loadWithQuery4.getSecond();
                ContentScreenState copy$default3 = ContentScreenState.copy$default((ContentScreenState) this.captured, null, null, filterState4, false, null, null, false, false, null, null, false, 4194175);
                Map extras = episodeItem28.getExtras();
                // Extras are passed on keyed by the enum constant's name.
                LinkedHashMap extrasByName = new LinkedHashMap<>(CollectionSizing.mapCapacity(extras.size()));
                for (Map.Entry entry : (Set<Map.Entry>) extras.entrySet()) {
                    extrasByName.put(((ReactionKind) entry.getKey()).name(), entry.getValue());
                }
                EventMessage[] messages = new EventMessage[1];
                KeyedMap keyedMap = new KeyedMap(name, extrasByName);
                messages[0] = new EventMessage(keyedMap);
                return Next.next(copy$default3, SetOps.plus(set5, Effects.effects(messages)));
            }
            case 28: {
                SearchState searchState9 = (SearchState) obj;
                EpisodeItem2 episodeItem29 = (EpisodeItem2) obj2;
                ContentScreenState screenState = (ContentScreenState) this.captured;
                SearchFilter searchFilter = new SearchFilter(screenState.filterState, screenState.filterActive, screenState.queryText);
                SearchTerm searchTerm = new SearchTerm(((NameKey3) this.holder).term);
                // The reducer runs on a SearchFilter made from the screen's filter state, active
                // flag and query text; when findErrorResult gives null the incoming SearchState is
                // kept.
                ReduceResult reduceState = ServiceDispatcher.reduceState(searchFilter, new SearchAction(searchTerm));
                SearchState findErrorResult = SharedHelpers2.findErrorResult(reduceState);
                if (findErrorResult == null) {
                    findErrorResult = searchState9;
                }
                Set itemList = SharedHelpers2.toItemList(reduceState.items);
                // Top-level items are swapped for their parent before the uri is read; a null
                // parent or uri gives no change, dropping the reduced state and items.
                EpisodeItem2 rootEpisode = episodeItem29.isTopLevel() ? episodeItem29.getParent() : episodeItem29;
                String uri = rootEpisode != null ? rootEpisode.getUri() : null;
                if (uri == null) {
                    return Next.noChange();
                }
                ContentScreenState copy$default4 = ContentScreenState.copy$default(screenState, null, null, findErrorResult, false, null, null, false, false, null, null, false, 4194175);
                ValueKey4 valueKey42 = new ValueKey4(screenState.contentId, uri, screenState.isPreview);
                EventMessage[] messages = new EventMessage[1];
                messages[0] = new EventMessage(valueKey42);
                return Next.next(copy$default4, SetOps.plus(itemList, Effects.effects(messages)));
            }
            default: {
                Composer composer9 = (Composer) obj;
                // Same body as case 3 but reading ItemInfo, with its own group keys; every
                // caseIndex outside 0 to 28 lands here.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    if (((ItemInfo) this.captured).isReply) {
                        composer9.startReplaceGroup(-956107435);
                        FlowUtils.ComposeRowReply(0, ((ItemInfo) this.captured).comment, composer9, (UiCallback) this.holder, null);
                        composer9.endReplaceGroup();
                    } else {
                        composer9.startReplaceGroup(-956008266);
                        AppHelpers2.CommentRowContainer(((ItemInfo) this.captured).comment, (UiCallback) this.holder, null, composer9, 0, 4);
                        composer9.endReplaceGroup();
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
