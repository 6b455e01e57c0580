/*
 * Routes values from a Mobius Connection into one of many UI state holders, picking the behaviour
 * from the integer kind fixed at construction together with the target object that receives the
 * results. accept casts the incoming value and the target to the types that kind expects, maps the
 * value into a screen model, and publishes it. Publishing is usually a read, build, compareAndSet
 * retry loop on a MutableStateFlow, and otherwise an update call or a StateHolder write. Some
 * kinds also emit analytics events or navigation dispatches alongside the state change. dispose
 * uses the same kind to clear a reference field on the target for several kinds and does nothing
 * for the rest.
 */
package app.core;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.spotify.mobius.Connection;

import fm.anchor.android.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Mobius connection whose behaviour is picked by {@code kind}; each kind pushes incoming values into {@code target}. */
public final class StateConnection implements Connection {
    /**
     * Selects the branch in both accept and dispose. Numbers 0 to 24 have their own branch in
     * accept. Any other number takes the default branch, which expects a ZeroStatePageModel value
     * and a ComposeViewWrapper2 target.
     */
    public final int kind;
    /**
     * Receiver whose state is written. Its runtime type must match what the branch for kind casts
     * it to, because no check is made before the cast and a mismatch fails with
     * ClassCastException.
     */
    public final Object target;

    /**
     * Stores both values unchanged. Nothing is validated here, so a mismatched kind and target
     * only surfaces when accept or dispose runs.
     */
    public StateConnection(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void noOp() {}
    private final void skip() {}
    private final void idle() {}
    private final void pause() {}
    private final void hold() {}
    private final void rest() {}
    private final void stay() {}
    private final void pass() {}
    private final void halt() {}
    private final void stall() {}
    private final void linger() {}
    private final void drift() {}

    /**
     * Casts value to the event type of the current kind and turns it into state on target. The
     * flow-backed branches loop: they read the current value, build the new one, and retry if
     * compareAndSet finds that another writer replaced the value in between, so a result is never
     * published over a newer write. Branches ending in throw NoWhenBranchMatchedException reject
     * values outside the handled set, and that exception escapes accept.
     */
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                // Kind 0 maps an ArticleUpdate into two flows on ArticleState: first the item
                // model, then the headline and caption pair. The two writes are separate, so a
                // reader can briefly see the new model alongside the old pair.
                ArticleUpdate update = (ArticleUpdate) value;
                ArticleState state = (ArticleState) target;
                MutableStateFlow flow = state.stateFlow;
                // retry until the flow accepts the value built from the latest state
                while (true) {
                    Object current = flow.getValue();
                    ArticleValue st = (ArticleValue) current;
                    String title = update.title;
                    float progress = update.progress;
                    String info = update.info;
                    String subtitle = update.subtitle;
                    String extra = update.extra;
                    String imageUrl = update.imageUrl;
                    ContentTypeKind contentType = update.contentType;
                    ArticleTags tags = update.tags;
                    ArticleExtras extras = update.extras;
                    // The two false flags and the 0.0f are fixed regardless of the update. Only
                    // fields of the update vary, so a retry rebuilds an identical model.
                    EpisodeItemModel model = new EpisodeItemModel(
                            progress, false, false, info, subtitle, extra, imageUrl,
                            contentType, title, 0.0f, tags, extras);
                    // Fails and loops again only when another writer changed the flow after
                    // getValue.
                    if (flow.compareAndSet(current, model)) break;
                }
                MutableStateFlow coverFlow = state.valueState;
                while (true) {
                    Object current = coverFlow.getValue();
                    Pair pair = (Pair) current;
                    // Headline comes first and caption second, which is the order readers of
                    // valueState receive.
                    Pair updated = new Pair(update.headline, update.caption);
                    if (coverFlow.compareAndSet(current, updated)) break;
                }
                break;
            }
            case 1: {
                // Kind 1 stores the query on the handler before building the result, so
                // buildResult and later readers see the same query. The cast assumes handler.view
                // is an InsetsComposeView.
                SearchQuery incoming = (SearchQuery) value;
                SearchHandler handler = (SearchHandler) target;
                handler.query = incoming;
                ListWrapper result = handler.buildResult(incoming);
                ((InsetsComposeView) handler.view).updateState(result);
                break;
            }
            case 2: {
                // Kind 2 builds an EpisodeState3 from the page reference, the visibility flag and
                // a show flag derived from count.
                DisplayState ds = (DisplayState) value;
                MutableStateFlow flow = ((PlayerHolder3) target).state;
                while (true) {
                    Object current = flow.getValue();
                    EpisodeState3 st = (EpisodeState3) current;
                    int show;
                    // A count of 0 gives show 0. Any non-zero count gives show 1, but only after
                    // its mapped index passes through the switch as branch 1; any other branch
                    // throws instead of producing a state.
                    int mode = ds.count;
                    if (mode != 0) {
                        switch (EnumMapHolder.indexMap[Strings2.ordinalOf(mode)]) {
                            case 1:
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        show = 1;
                    } else {
                        show = 0;
                    }
                    ShowRef ref = ds.page;
                    String title = ref.title;
                    String subtitle = ref.subtitle;
                    String id = ref.id;
                    // The key takes id first, then title and subtitle.
                    EpisodeKey key = new EpisodeKey(id, title, subtitle);
                    boolean visible = ds.visible;
                    EpisodeState3 newState = new EpisodeState3(key, visible, show);
                    if (flow.compareAndSet(current, newState)) break;
                }
                break;
            }
            case 3: {
                // Kind 3 makes the event itself the flow value. The new value does not depend on
                // the old one, so the loop only guards against a concurrent swap.
                DownloadEvent ev = (DownloadEvent) value;
                MutableStateFlow flow = ((DownloadHolder) target).stateFlow;
                while (true) {
                    Object current = flow.getValue();
                    DownloadEvent st = (DownloadEvent) current;
                    if (flow.compareAndSet(current, ev)) break;
                }
                break;
            }
            case 4: {
                // Kind 4 converts each ListItem into a ListItemModel, keeping input order, then
                // wraps the list with the event's flags.
                FilterEvent fe = (FilterEvent) value;
                MutableStateFlow flow = ((FilterHolder) target).stateFlow;
                while (true) {
                    Object current = flow.getValue();
                    ListState st = (ListState) current;
                    Iterable list = (Iterable) fe.items;
                    ArrayList models = new ArrayList(
                            CollectionsKt.collectionSizeOrDefault((Iterable<?>) list, 10));
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ListItem item = (ListItem) it.next();
                        String label = item.label;
                        boolean selected = item.selected;
                        String secondary = item.secondary;
                        String id = item.id;
                        String caption = item.caption;
                        String icon = item.icon;
                        // The constructor order is id, label, caption, icon, selected, secondary,
                        // which differs from the order the fields are read above.
                        models.add(new ListItemModel(id, label, caption, icon, selected, secondary));
                    }
                    // Only presence matters: any non-null selection gives true, and the selection
                    // value itself is not carried into the state.
                    boolean hasSelection = fe.selection != null;
                    boolean showA = fe.loading;
                    boolean showB = fe.empty;
                    boolean showC = fe.filterable;
                    boolean showD = fe.sortable;
                    // hasSelection sits third in the argument list, between the empty flag and the
                    // filterable flag.
                    ListState newState = new ListState(showA, showB, hasSelection, showC, showD, models);
                    if (flow.compareAndSet(current, newState)) break;
                }
                break;
            }
            case 5: {
                // Kind 5 maps a CardModel into SubscriptionState and derives the sort order from
                // sortMode.
                CardModel card = (CardModel) value;
                MutableStateFlow flow = ((SubscriptionHolder) target).flow;
                while (true) {
                    Object current = flow.getValue();
                    SubscriptionState st = (SubscriptionState) current;
                    // A sortMode of 0 leaves sortOrder null. Otherwise ordinalOf picks none for 0,
                    // descending for 1 and ascending for 2, and any other ordinal throws.
                    SortOrder sortOrder = null;
                    if (card.sortMode != 0) {
                        switch (Strings2.ordinalOf(card.sortMode)) {
                            case 0:
                                sortOrder = OrderNone.INSTANCE;
                                break;
                            case 1:
                                sortOrder = OrderDescending.INSTANCE;
                                break;
                            case 2:
                                sortOrder = OrderAscending.INSTANCE;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    boolean flagA = card.labelVisible;
                    String labelA = card.labelText;
                    boolean flagB = card.enabled;
                    boolean flagC = card.expanded;
                    String titleText = card.titleText;
                    String subtitleText = card.subtitleText;
                    String descriptionText = card.descriptionText;
                    String iconText = card.iconText;
                    // The enabled and expanded flags lead the argument list, and the label flag
                    // and label text trail it.
                    SubscriptionState newState = new SubscriptionState(
                            flagB, flagC, sortOrder, titleText, subtitleText, descriptionText, iconText, flagA, labelA);
                    if (flow.compareAndSet(current, newState)) break;
                }
                break;
            }
            case 6: {
                // Kind 6 turns a PollEvent into a content action: empty, loading, or a ready
                // header carrying a full PollForm.
                PollEvent pollEvent = (PollEvent) value;
                PollHolder holder = (PollHolder) target;
                MutableStateFlow flow = holder.contentState;
                while (true) {
                    Object current = flow.getValue();
                    Object action;
                    PollVisible visible = PollVisible.INSTANCE;
                    PollKind kind = pollEvent.pollType;
                    // PollVisible maps to the empty action and PollTypeCustom to loading. Only
                    // PollCreated builds a form, and any other kind throws.
                    if (Intrinsics.areEqual(kind, visible)) {
                        action = Dispatcher2.createEmpty();
                    } else if (Intrinsics.areEqual(kind, PollTypeCustom.INSTANCE)) {
                        action = new ContentLoading();
                    } else if (kind instanceof PollCreated) {
                        PollCreated created = (PollCreated) kind;
                        PollOwner owner = created.owner;
                        String ownerId = owner.id;
                        String ownerLabel = owner.label;
                        // A null or whitespace-only owner label falls back to the event's default
                        // title. For example, a label of "  " gives defaultTitle, while a label of
                        // "Ana" gives "Ana".
                        String title = (ownerLabel == null || StringsKt.isBlank(ownerLabel))
                                ? pollEvent.defaultTitle
                                : created.owner.label;
                        int channel;
                        // Channel ordinals 0, 1 and 2 become 1, 2 and 3, so the form's channel is
                        // one-based. Any further ordinal throws.
                        switch (pollEvent.channelType.ordinal()) {
                            case 0:
                                channel = 1;
                                break;
                            case 1:
                                channel = 2;
                                break;
                            case 2:
                                channel = 3;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        PollOptions options = created.options;
                        String question = options.question;
                        List answers = options.answers;
                        // Pads the answer list up to two entries, placing the empty strings before
                        // the real answers. One answer "Yes" gives missing 1 and the list ["",
                        // "Yes"]. Three answers give missing -1, which is clamped to 0, so nothing
                        // is added.
                        int missing = 2 - answers.size();
                        if (missing < 0) missing = 0;
                        ArrayList padded = new ArrayList(missing);
                        for (int i = 0; i < missing; i++) {
                            padded.add("");
                        }
                        ImmutableList chartItems =
                                ExtensionsKt.toImmutableList(CollectionsKt.plus((Collection) padded, (Collection) answers));
                        boolean exclusive = options.exclusive;
                        long openAt = options.openAt;
                        long closeAt = options.closeAt;
                        TrackInfo track = new TrackInfo(question, chartItems, exclusive, openAt, closeAt);
                        CountRange limits = new CountRange(2, 7, 1);
                        // The time zone and the current time are read again on each pass of the
                        // retry loop, so the published form carries the values from the attempt
                        // that succeeded.
                        TimeZone tz = TimeZone.getDefault();
                        long now = System.currentTimeMillis();
                        PollError opError = pollEvent.error;
                        Integer errorRes = null;
                        // A null error gives -1 and leaves errorRes null. A switch-map value of 1
                        // selects the unsafe-content string, 2 selects the generic failure string,
                        // and any other value throws.
                        int which = opError == null ? -1 : xsa.$SwitchMap$p$zsa[opError.ordinal()];
                        if (which != -1) {
                            if (which != 1) {
                                if (which != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                errorRes = R.string.poll_create_something_wrong;
                            } else {
                                errorRes = R.string.poll_create_unsafe_error;
                            }
                        }
                        // NoLink and UnknownLink map to fixed markers, and LinkValue carries its
                        // text. Any other link leaves dd null in the form.
                        LinkState dd = null;
                        if (Intrinsics.areEqual(pollEvent.link, NoLink.INSTANCE)) {
                            dd = EmptyMessage.NO_LINK;
                        } else if (pollEvent.link instanceof LinkValue) {
                            String linkText = ((LinkValue) pollEvent.link).text;
                            dd = new PollLink(linkText);
                        } else if (Intrinsics.areEqual(pollEvent.link, UnknownLink.INSTANCE)) {
                            dd = BuiltinTypes.UNKNOWN_LINK;
                        }
                        // Locale comes from the holder, while editable and submitting are copied
                        // straight from the event.
                        PollForm form = new PollForm(
                                ownerId, title, channel, pollEvent.editable, track, limits, tz,
                                holder.locale, now, pollEvent.submitting, errorRes, dd);
                        action = new PodcastHeaderReady(form);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (flow.compareAndSet(current, action)) break;
                }
                break;
            }
            case 7: {
                // Kind 7 handles a one-off poll action first, then always publishes a
                // ComponentResult through the handler's StateHolder, without a compare-and-set
                // loop.
                ComponentState cs = (ComponentState) value;
                PollDeleted event = cs.action;
                SearchHandler handler = (SearchHandler) target;
                // A null action skips both the analytics event and the close callback, but the
                // result below is still built and published.
                if (event != null) {
                    if (event instanceof PollEpisodeSelected) {
                        EventSink sink = handler.eventSink;
                        String id = ((PollEpisodeSelected) event).episodeId;
                        sink.send(new LocalizedKey(
                                new EpisodeRef(id), "Episode Selected"));
                    } else if (event instanceof PollRemoved) {
                        Strings2.trackEvent("Poll deleted", handler.eventSink);
                    } else if (event instanceof PollOpened) {
                        EventSink sink = handler.eventSink;
                        String url = ((PollOpened) event).url;
                        sink.send(new ExternalUriNavigation(url));
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Runs after the event is sent for any of the three action types. onEvent may
                    // be null, in which case no close is requested.
                    DispatchLambda3 cb = (DispatchLambda3) handler.onEvent;
                    if (cb != null) {
                        cb.invoke(PollScreenEvent.CLOSE);
                    }
                }
                CommentDetails details = cs.details;
                // Falls back to an empty title when details or its title is null.
                String label = (details != null && details.title != null) ? details.title : "";
                CommentTitle title = new CommentTitle(label);
                TypeDispatcher kind = TypeDispatcher.KIND_3;
                // Compares against TypeDispatcher.KIND_3, while the status check below compares
                // against VariantHandler.KIND_3; these are different constants.
                boolean isKind3 = Intrinsics.areEqual(cs.variant, kind);
                TagsState tags;
                // When details are present, the tags come from buildDateRangeLabel called with
                // false as its last argument. Without details, a fixed no-tags marker is used.
                if (details != null) {
                    TooltipResult tip = ComposeUtilsKt.buildDateRangeLabel(
                            details, cs.tags, cs.rangeOptions, false);
                    tags = new TooltipState(tip);
                } else {
                    tags = EmptyMessage.NO_TAGS;
                }
                ItemList choices = Composables.toSortedList((Iterable) cs.tags);
                StatusValue status = null;
                // Precedence: a non-null consent wins whatever the variant, then the two variant
                // checks apply in order. If none match, status stays null.
                Boolean consentState = cs.consent;
                if (consentState != null) {
                    status = new LabelKey(cs.consentLabel);
                } else if (Intrinsics.areEqual(cs.variant, VariantHandler.KIND_3)) {
                    status = FunctionHub.THREE;
                } else if (Intrinsics.areEqual(cs.variant, ProcessorHub.PAIR_CONVERTER)) {
                    status = Pool.STATUS;
                }
                ResourceText msg = null;
                // Only the KIND_9 outcome produces the deleted message; any other outcome leaves
                // msg null.
                if (Intrinsics.areEqual(cs.outcome, VariantHandler.KIND_9)) {
                    msg = new ResourceText(R.string.polls_deleted_message);
                }
                ComponentResult result = new ComponentResult(
                        title, isKind3, tags, cs.footer, status, msg, choices);
                ((StateHolder) handler.uiState).setValue(result);
                break;
            }
            case 8: {
                // Kind 8 delegates the mapping to the view model's toUiState, which is called
                // again on each retry.
                SettingsState cfg = (SettingsState) value;
                PollsViewModel vm = (PollsViewModel) target;
                MutableStateFlow flow = vm.pollState;
                while (true) {
                    Object current = flow.getValue();
                    PollsUiState st = (PollsUiState) current;
                    PollsUiState updated = vm.toUiState(cfg);
                    if (flow.compareAndSet(current, updated)) break;
                }
                break;
            }
            case 9: {
                // Kind 9 maps a ReactionEvent into loading, empty, or a ready state holding one
                // ReactionItem per model.
                ReactionEvent reaction = (ReactionEvent) value;
                MutableStateFlow flow = ((ToggleViewModel) target).state;
                while (true) {
                    Object current = flow.getValue();
                    ImpressionSource2 st = (ImpressionSource2) current;
                    Object action;
                    ClearedReaction cleared = ClearedReaction.INSTANCE;
                    ReactionMode mode = reaction.mode;
                    // A cleared mode yields the loading action and EmptyReaction yields the empty
                    // action. Only SelectionState3 yields data, and any other mode throws.
                    if (Intrinsics.areEqual(mode, cleared)) {
                        action = new ContentLoading();
                    } else if (Intrinsics.areEqual(mode, EmptyReaction.INSTANCE)) {
                        action = Dispatcher2.createEmpty();
                    } else if (mode instanceof SelectionState3) {
                        SelectionState3 sel = (SelectionState3) mode;
                        Iterable models = sel.models;
                        ArrayList items = new ArrayList(
                                CollectionsKt.collectionSizeOrDefault((Iterable<?>) models, 10));
                        Iterator it = models.iterator();
                        while (it.hasNext()) {
                            ReactionModel m = (ReactionModel) it.next();
                            String code = m.code;
                            TimeSpanUnit unit = TimeSpanUnit.SECONDS;
                            // Elapsed time is measured against the clock once per item, so items
                            // in one list can use slightly different current times. The span is
                            // converted with seconds as the unit and years as the other bound.
                            long elapsed = System.currentTimeMillis() - m.timestamp;
                            TimeSpan when = Composables.toTimeSpan(elapsed, unit, TimeSpanUnit.YEARS);
                            ReactionKind kind = m.kind;
                            String emoji = m.emoji;
                            items.add(new ReactionItem(code, emoji, when, kind));
                        }
                        ImmutableList chart = ExtensionsKt.toImmutableList(items);
                        // As in kind 4, only whether a selection exists is kept.
                        boolean hasSelection = sel.selection != null;
                        boolean flag = sel.loadingMore;
                        ReactionState next = new ReactionState(chart, flag, hasSelection);
                        action = new PodcastHeaderReady(next);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (flow.compareAndSet(current, action)) break;
                }
                break;
            }
            case 10: {
                // Kind 10 builds the KPI state from the item through StatMapper on each attempt.
                PlayableItem item = (PlayableItem) value;
                MutableStateFlow flow = ((ShowAnalyticsOverviewPresenter) target).overviewState;
                while (true) {
                    Object current = flow.getValue();
                    ImpressionSource2 st = (ImpressionSource2) current;
                    StatState next = StatMapper.toKpiState(item);
                    if (flow.compareAndSet(current, next)) break;
                }
                break;
            }
            case 11: {
                // Kind 11 publishes the event first. Then, only for an AccountLink destination, it
                // dispatches navigation with the link URL and an overlay colour.
                AccountEvent ev = (AccountEvent) value;
                ComposeViewPresenter presenter = (ComposeViewPresenter) target;
                MutableStateFlow flow = presenter.state;
                while (true) {
                    Object current = flow.getValue();
                    AccountEvent st = (AccountEvent) current;
                    if (flow.compareAndSet(current, ev)) break;
                }
                AccountTarget accTarget = ev.destination;
                if (accTarget instanceof AccountLink) {
                    AccountLink link = (AccountLink) accTarget;
                    String overlay = link.color;
                    // A missing colour falls back to the theme accent, formatted as "#" plus
                    // Integer.toHexString of the ARGB int. An opaque 0xFF1A2B3C becomes
                    // "#ff1a2b3c"; leading zeros are not kept, so an alpha below 0x10 gives fewer
                    // than eight digits.
                    if (overlay == null) {
                        Context ctx = presenter.context;
                        int attr = UiUtils2.resolveThemeAttr(ctx, R.attr.brightAccentBackgroundBase);
                        overlay = "#" + Integer.toHexString(ctx.getColor(attr));
                    }
                    PollEffects res = presenter.navigator.resolve();
                    String url = link.url;
                    KeyValuePair3 pair = new KeyValuePair3(url, overlay);
                    res.dispatch(new ParcelableState2(pair));
                }
                break;
            }
            case 12: {
                // Kind 12 replaces the state with the config as it arrives.
                PanelConfig cfg = (PanelConfig) value;
                MutableStateFlow flow = ((PublishViewModel) target).stateFlow;
                while (true) {
                    Object current = flow.getValue();
                    PanelConfig st = (PanelConfig) current;
                    if (flow.compareAndSet(current, cfg)) break;
                }
                break;
            }
            case 13: {
                // Kind 13 maps a PodcastEvent to loading, empty, or a ready header. For a profile
                // it also performs side effects based on the state in its details.
                PodcastEvent pe = (PodcastEvent) value;
                ComposeFrameView view = (ComposeFrameView) target;
                MutableStateFlow flow = view.mutableState;
                while (true) {
                    Object current = flow.getValue();
                    ImpressionSource2 st = (ImpressionSource2) current;
                    Object action;
                    if (pe instanceof PodcastLoading) {
                        action = new ContentLoading();
                    } else if (pe instanceof PodcastNone) {
                        action = Dispatcher2.createEmpty();
                    } else if (pe instanceof PodcastProfile) {
                        // viewState is set at most once: only while it is null, and only from a
                        // profile in ZeroState. Later profiles never overwrite it.
                        if (view.viewState == null) {
                            EpisodeDetails2 profile = ((PodcastProfile) pe).details;
                            if (Intrinsics.areEqual(profile.state, ZeroState.INSTANCE)) {
                                view.viewState = profile;
                            }
                        }
                        // EditCancelled and UploadError with code 1 both dispatch navigation, with
                        // EmptyArgsFactory arguments 2 and 1 respectively. CancelFlow only logs,
                        // and only when an event sink exists. These side effects sit inside the
                        // retry loop, so they run again if compareAndSet fails.
                        ParcelableBase2 state = ((PodcastProfile) pe).details.state;
                        if (Intrinsics.areEqual(state, EditCancelled.INSTANCE)) {
                            PollEffects r = view.navigator.resolve();
                            r.dispatch(new ParcelableState2(new EmptyArgsFactory(2)));
                        } else if (Intrinsics.areEqual(state, CancelFlow.INSTANCE)) {
                            EventSink sink = view.eventSink;
                            if (sink != null) {
                                Strings2.trackEvent("User has cancelled the podcast profile edit flow", sink);
                            }
                        } else if (state instanceof UploadError) {
                            // Other upload error codes take no action but still publish the ready
                            // header.
                            if (((UploadError) state).code == 1) {
                                PollEffects r = view.navigator.resolve();
                                r.dispatch(new ParcelableState2(new EmptyArgsFactory(1)));
                            }
                        } else if (state instanceof ZeroState ||
                                Intrinsics.areEqual(state, BoaState.INSTANCE) ||
                                Intrinsics.areEqual(state, DoaState.INSTANCE) ||
                                Intrinsics.areEqual(state, AoaState.INSTANCE)) {
                            // known states without a side effect
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        // The ready header wraps the whole event, not just its details.
                        action = new PodcastHeaderReady(pe);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (flow.compareAndSet(current, action)) break;
                }
                break;
            }
            case 14: {
                // Kind 14 publishes the page, then reports setup progress to analytics unless the
                // result is SetupDone.
                ShowSummaryPageModel page = (ShowSummaryPageModel) value;
                PublishEditorViewModel vm = (PublishEditorViewModel) target;
                MutableStateFlow flow = vm.pageState;
                while (true) {
                    Object current = flow.getValue();
                    ShowSummaryPageModel st = (ShowSummaryPageModel) current;
                    if (flow.compareAndSet(current, page)) break;
                }
                SetupResult result = page.setupResult;
                SetupDone done = SetupDone.INSTANCE;
                // SetupCompleted sends the setup's five fields, and SetupPartial sends a keyed
                // event with a null value. Any other result throws after the page has already been
                // published.
                if (!Intrinsics.areEqual(result, done)) {
                    if (result instanceof SetupCompleted) {
                        ShowSetup setup = ((SetupCompleted) result).setup;
                        AnalyticsSink sink = vm.analytics;
                        String name = setup.name;
                        String category = setup.category;
                        String host = setup.host;
                        String lang = setup.lang;
                        String url = setup.url;
                        ShowSetupPayload payload = new ShowSetupPayload(
                                name, category, host, lang, url);
                        ShowSetupEvent ev = new ShowSetupEvent(payload);
                        sink.send(new LocalizedKey(ev, "show setup completed"));
                    } else if (Intrinsics.areEqual(result, SetupPartial.INSTANCE)) {
                        vm.analytics.send(new KeyedValue3("new show setup partially complete", null));
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            }
            case 15: {
                // Kind 15 does nothing when there is no current request. Otherwise it builds one
                // PublishRequestResult and hands it to the list view model.
                PublishInfo info = (PublishInfo) value;
                PublishRequest req = info.request;
                if (req != null) {
                    ListViewModel vm = ((ListHolder) target).viewModel;
                    // Requests are sorted with FieldComparator(1) before mapping, so record order
                    // follows that comparator rather than the input order.
                    Iterable sorted = (Iterable) CollectionsKt.sortedWith(
                            (Iterable) info.requests, new FieldComparator(1));
                    ArrayList records = new ArrayList(
                            CollectionsKt.collectionSizeOrDefault((Iterable<?>) sorted, 10));
                    Iterator it = sorted.iterator();
                    while (it.hasNext()) {
                        PublishRequest r = (PublishRequest) it.next();
                        String id = r.id;
                        boolean flagA = r.selected;
                        boolean flagB = r.enabled;
                        String episodeId = r.showId;
                        String podcastId = r.podcastId;
                        boolean flagC = r.pinned;
                        boolean flagD = r.locked;
                        // Each record takes id, show id and podcast id, then pinned and locked,
                        // then selected and enabled.
                        records.add(new PublishRecord(
                                id, episodeId, podcastId, flagC, flagD, flagA, flagB));
                    }
                    boolean active = info.active;
                    String id = req.id;
                    // The request's showId and podcastId fill the positions held by userId and
                    // orgId here.
                    String userId = req.showId;
                    String orgId = req.podcastId;
                    boolean publishLive = req.publishLive;
                    boolean editable = info.editable;
                    String orgName = info.orgName;
                    String token = info.token;
                    PublishRequestResult result = new PublishRequestResult(
                            id, userId, orgId, publishLive, editable, active, records, orgName, token, 16);
                    // Called once per value, with no compare-and-set, so the last call wins.
                    vm.update(result);
                }
                break;
            }
            case 16: {
                // Kind 16 pushes only the checked flag into the host's UI state.
                ConsentEvent ev = (ConsentEvent) value;
                ModelConnectionFactory mcf = (ModelConnectionFactory) target;
                ComposeHostView host = mcf.model;
                boolean checked = ev.checked;
                host.setUiState(new UiState(checked));
                break;
            }
            case 17: {
                PfdEvent ev = (PfdEvent) value;
                MutableStateFlow flow = ((AnalyticsSubscriptionView) target).selectedRange;
                while (true) {
                    Object current = flow.getValue();
                    PfdEvent st = (PfdEvent) current;
                    if (flow.compareAndSet(current, ev)) break;
                }
                break;
            }
            case 18: {
                // Kind 18 forwards the raw value to the host without casting it.
                ComposeMobiusHost host = (ComposeMobiusHost) target;
                host.dispatch(value);
                break;
            }
            case 19: {
                // Kind 19 may record a terms-accepted event, then publishes a TermsState built
                // from status and opt-in.
                ItemState itemState = (ItemState) value;
                TermsOptIn optIn = itemState.optIn;
                ComposeViewWrapper2 wrapper = (ComposeViewWrapper2) target;
                int mode = itemState.status;
                // The event fires only when status is 1 and the opt-in is marketing in, marketing
                // out or implicit. NEEDS_RESPONSE_OPTIN_SELECTED does not trigger it.
                if (mode == 1) {
                    Iterable optIns = CollectionsKt.listOf(
                            TermsOptIn.MARKETING_OPTED_IN,
                            TermsOptIn.MARKETING_OPTED_OUT,
                            TermsOptIn.IMPLICIT);
                    if (CollectionsKt.contains((Iterable) optIns, optIn)) {
                        Strings2.trackEvent("Terms of service accepted", wrapper.bridge);
                    }
                }
                AcceptState acceptState;
                // Ordinals 0 to 3 map to accepted, not accepted, loading and error. Any other
                // ordinal falls back to not accepted rather than throwing.
                switch (Strings2.ordinalOf(mode)) {
                    case 0:
                        acceptState = AcceptState.ACCEPTED;
                        break;
                    case 1:
                        acceptState = AcceptState.NOT_ACCEPTED;
                        break;
                    case 2:
                        acceptState = AcceptState.ACCEPT_LOADING;
                        break;
                    case 3:
                        acceptState = AcceptState.ERROR;
                        break;
                    default:
                        acceptState = AcceptState.NOT_ACCEPTED;
                        break;
                }
                // The error flag is the inverse of confirmed.
                boolean errorFlag = !itemState.confirmed;
                // Marketing counts as on both when already opted in and when the pending opt-in
                // choice is selected.
                boolean marketingFlag = (optIn == TermsOptIn.MARKETING_OPTED_IN)
                        || (optIn == TermsOptIn.NEEDS_RESPONSE_OPTIN_SELECTED);
                boolean implicitFlag = optIn == TermsOptIn.IMPLICIT;
                boolean visibleFlag = itemState.visible;
                TermsState state = new TermsState(
                        acceptState, visibleFlag, errorFlag, marketingFlag, implicitFlag);
                StateHolder stateHolder = (StateHolder) wrapper.termsState;
                // Written directly with no retry loop, so a later call simply replaces this value.
                stateHolder.setValue(state);
                break;
            }
            case 20: {
                // Kind 20 builds the three theme options in a fixed order and picks the mode of
                // the first selected one.
                ToggleState4 toggle = (ToggleState4) value;
                DetailsViewModel vm = (DetailsViewModel) ((DetailsHolder) target).primary;
                ThemeOption[] options = new ThemeOption[3];
                options[0] = new ThemeOption(R.string.dark, ThemeMode.Dark, toggle.darkSelected);
                options[1] = new ThemeOption(R.string.light, ThemeMode.Light, toggle.lightSelected);
                options[2] = new ThemeOption(R.string.dark_mode_auto, ThemeMode.Auto, toggle.autoSelected);
                List<ThemeOption> list = CollectionsKt.listOf(options);
                Iterator it = ((Iterable) list).iterator();
                ThemeOption found = null;
                // The first match wins. With Dark off and both Light and Auto selected, the mode
                // is Light. With none selected, it falls back to Auto.
                while (it.hasNext()) {
                    Object candidate = it.next();
                    if (((ThemeOption) candidate).selected) {
                        found = (ThemeOption) candidate;
                        break;
                    }
                }
                ThemeMode mode = found != null ? found.mode : ThemeMode.Auto;
                ItemGroup2 ig = new ItemGroup2(mode, list);
                vm.update(ig);
                break;
            }
            case 21: {
                // Kind 21 resolves four labels from resources and combines them with the podcast
                // settings into AvatarData for the view.
                PodcastInfoEvent ev = (PodcastInfoEvent) value;
                DetailsHolder holder = (DetailsHolder) target;
                TitleSubtitleView view = (TitleSubtitleView) holder.primary;
                PodcastSettings settings = (PodcastSettings) holder.secondary;
                Context ctx = view.getContext();
                LabelRes labels = ev.labels;
                String label = ctx.getString(labels.titleRes);
                String label2 = view.getContext().getString(labels.subtitleRes);
                String label3 = view.getContext().getString(R.string.view_in_browser_button_text);
                String label4 = view.getContext().getString(R.string.add_a_podcast_button_text);
                boolean isPublished = settings.published;
                boolean isActive = settings.active;
                boolean isLocked = settings.locked;
                String id = settings.id;
                boolean isVisible = settings.visible;
                Avatar anim = ev.avatar;
                // published is passed both as is and negated, so exactly one of those two
                // arguments is true.
                AvatarData data = new AvatarData(
                        id, label, label2, label3, label4, isVisible, isActive, isLocked,
                        isPublished, !isPublished, anim);
                view.updateState(data);
                break;
            }
            case 22: {
                // Kind 22 maps the source to a screen mode, throwing for any other source, and
                // copies the image URLs from the region.
                SessionConfig cfg = (SessionConfig) value;
                MutableStateFlow flow = ((ComposeViewComponent) target).state;
                while (true) {
                    Object current = flow.getValue();
                    ScreenState st = (ScreenState) current;
                    ScreenMode mode;
                    UiHelpers7 source = cfg.source;
                    if (source.equals(IdleSource.INSTANCE)) {
                        mode = IdleState2.INSTANCE;
                    } else if (source.equals(LoadingSource.INSTANCE)) {
                        mode = LoadingState7.INSTANCE;
                    } else if (source.equals(ReadySource.INSTANCE)) {
                        mode = ReadyScreenMode.INSTANCE;
                    } else if (source.equals(FailedSource.INSTANCE)) {
                        mode = FailedScreenMode.INSTANCE;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    Region2 region = cfg.region;
                    String title = cfg.title;
                    boolean active = cfg.active;
                    String photoUrl = cfg.photoUrl;
                    String backgroundUrl = region.backgroundUrl;
                    String avatarUrl = region.avatarUrl;
                    String bannerUrl = region.bannerUrl;
                    ScreenState next = new ScreenState(
                            mode, photoUrl, backgroundUrl, avatarUrl, title, bannerUrl, active);
                    if (flow.compareAndSet(current, next)) break;
                }
                break;
            }
            case 23: {
                // Kind 23 converts the flagged source into its value type. Only BooleanValue2
                // carries a payload, its enabled flag.
                FlaggedValue flagged = (FlaggedValue) value;
                MutableStateFlow flow = ((NavigationViewModel) target).state;
                while (true) {
                    Object current = flow.getValue();
                    NavigationState st = (NavigationState) current;
                    CommonUtilsKt flag;
                    UiHelpersKt source = flagged.source;
                    if (source instanceof BooleanValue2) {
                        boolean enabled = ((BooleanValue2) source).enabled;
                        flag = new BooleanValue7(enabled);
                    } else if (source instanceof NoneSource) {
                        flag = NoneValue.INSTANCE;
                    } else if (source instanceof FlagOnSource) {
                        flag = FlagOnValue.INSTANCE;
                    } else if (source instanceof OtherSource) {
                        flag = OtherValue.INSTANCE;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    boolean keep = flagged.keep;
                    NavigationState next = new NavigationState(flag, keep);
                    if (flow.compareAndSet(current, next)) break;
                }
                break;
            }
            case 24: {
                // Kind 24 sets the target's flag holder directly, with no retry loop.
                UiFlag flag = (UiFlag) value;
                ((NavigationTarget) this.target).flag.setValue(flag);
                break;
            }
            default: {
                // The default branch treats every kind not matched above, including numbers past
                // 24, as an upload page.
                ZeroStatePageModel page = (ZeroStatePageModel) value;
                UploadViewModel upload =
                        (UploadViewModel) ((ComposeViewWrapper2) target).source;
                UploadStatus flag;
                boolean loading = page.loading;
                boolean selected = page.selected;
                // Selected and not loading gives the selected status, and selected and loading
                // gives selected-loading. Not selected gives unselected whatever loading is.
                if (selected && !loading) {
                    flag = SelectedStatus.INSTANCE;
                } else if (selected && loading) {
                    flag = SelectedLoadingStatus.INSTANCE;
                } else {
                    flag = UnselectedStatus.INSTANCE;
                }
                ConfigKey4 primaryConfig;
                ConfigKey4 secondaryConfig;
                // The two configs differ only in their number, marker and enabled flag.
                primaryConfig = new ConfigKey4(1, Marker17.PRIMARY, page.primaryEnabled);
                secondaryConfig = new ConfigKey4(2, Marker17.SECONDARY, page.secondaryEnabled);
                boolean canUpload = page.canUpload;
                boolean hasDraft = page.hasDraft;
                boolean visible = page.visible;
                boolean showHint = page.showHint;
                int count = page.count;
                ConfigState cfg = new ConfigState(
                        visible, canUpload, hasDraft, flag, primaryConfig, secondaryConfig, showHint, count);
                upload.update(cfg);
                break;
            }
        }
    }

    /**
     * Releases what the target holds for this connection, chosen by the same kind. Kinds 8, 14 and
     * 22 clear a field and then fall through to the return of the next case label. Kind 18 clears
     * the host listener and calls release before falling through. Kinds 0, 1, 3, 7, 13, 15 to 17,
     * 19 to 21, 24 and any other number do nothing.
     */
    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
            case 1:
                break;
            case 2: {
                ((PlayerHolder3) target).pending = null;
                break;
            }
            case 3: {
                return;
            }
            case 4: {
                ((FilterHolder) target).consumerHolder = null;
                return;
            }
            case 5: {
                ((SubscriptionHolder) target).subscriptionJob = null;
                return;
            }
            case 6: {
                ((PollHolder) target).consumerHolder = null;
                return;
            }
            case 8:
                ((PollsViewModel) target).consumer = null;
            case 7:
                return;
            case 9: {
                ((ToggleViewModel) target).subscription = null;
                return;
            }
            case 10: {
                ((ShowAnalyticsOverviewPresenter) target).eventConsumer = null;
                return;
            }
            case 11: {
                ((ComposeViewPresenter) target).pendingConsumer = null;
                return;
            }
            case 12: {
                ((PublishViewModel) target).consumer = null;
                return;
            }
            case 14:
                ((PublishEditorViewModel) target).subscription = null;
            case 13:
                return;
            case 18: {
                ComposeMobiusHost host = (ComposeMobiusHost) target;
                host.listener = null;
                host.release();
            }
            case 15:
            case 16:
            case 17:
                return;
            case 22:
                ((ComposeViewComponent) target).consumer = null;
            case 19:
            case 20:
            case 21:
                return;
            case 23: {
                ((NavigationViewModel) target).consumer = null;
                return;
            }
            default:
                return;
        }
    }
}
